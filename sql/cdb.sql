DROP DATABASE IF EXISTS cdb;
CREATE DATABASE cdb DEFAULT CHARACTER SET utf8mb4;
USE cdb;

CREATE TABLE area (
    id BIGINT PRIMARY KEY,
    name VARCHAR(64) NOT NULL,
    level INT NOT NULL
);

CREATE TABLE short_url (
    id INT PRIMARY KEY AUTO_INCREMENT,
    short_code VARCHAR(32) COLLATE utf8mb4_bin NOT NULL,
    url VARCHAR(1024) NOT NULL,
    UNIQUE KEY uk_short_code (short_code)
);

CREATE TABLE teacher_class_course (
    id INT PRIMARY KEY AUTO_INCREMENT,
    number BIGINT NOT NULL,
    user_id INT,
    organization_number INT,
    name VARCHAR(128),
    price DECIMAL(12,2) NOT NULL DEFAULT 0,
    begin_time DATETIME,
    end_time DATETIME,
    cover_storage_id INT,
    UNIQUE KEY uk_number (number)
);

CREATE TABLE class_course_schedule (
    id INT PRIMARY KEY AUTO_INCREMENT,
    course_number BIGINT NOT NULL,
    begin_time DATETIME NOT NULL,
    end_time DATETIME NOT NULL,
    KEY idx_course_number (course_number)
);

CREATE TABLE storage (
    id INT PRIMARY KEY AUTO_INCREMENT,
    fid INT NOT NULL,
    sn VARCHAR(64) NOT NULL,
    mime_type VARCHAR(64)
);

CREATE TABLE video_course (
    id INT PRIMARY KEY AUTO_INCREMENT,
    number BIGINT NOT NULL,
    user_id INT,
    user_role INT,
    name VARCHAR(128),
    cover VARCHAR(512),
    price DOUBLE NOT NULL DEFAULT 0,
    status INT NOT NULL DEFAULT 0,
    total_sections INT NOT NULL DEFAULT 0,
    cur_student_number INT NOT NULL DEFAULT 0,
    UNIQUE KEY uk_number (number)
);

CREATE TABLE org_course (
    id INT PRIMARY KEY AUTO_INCREMENT,
    number BIGINT NOT NULL,
    organization_number INT,
    name VARCHAR(128),
    price DECIMAL(12,2) NOT NULL DEFAULT 0,
    begin_time DATETIME,
    end_time DATETIME,
    total_sections INT NOT NULL DEFAULT 0,
    UNIQUE KEY uk_number (number)
);

CREATE TABLE teacher (
    id INT PRIMARY KEY AUTO_INCREMENT,
    user_id INT NOT NULL,
    organization_id INT,
    avatar_url VARCHAR(512),
    UNIQUE KEY uk_user_id (user_id)
);

CREATE TABLE user (
    id INT PRIMARY KEY AUTO_INCREMENT,
    number INT,
    mobile VARCHAR(32),
    KEY idx_number (number)
);

CREATE TABLE one_vs_one_course (
    id INT PRIMARY KEY AUTO_INCREMENT,
    number BIGINT NOT NULL,
    user_id INT,
    UNIQUE KEY uk_number (number)
);
