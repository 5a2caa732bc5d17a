DROP DATABASE IF EXISTS yunying;
CREATE DATABASE yunying DEFAULT CHARACTER SET utf8mb4;
USE yunying;

CREATE TABLE org (
    id INT PRIMARY KEY AUTO_INCREMENT,
    number INT,
    avatar_url VARCHAR(512)
);

CREATE TABLE org_info (
    id INT PRIMARY KEY AUTO_INCREMENT,
    org_id INT NOT NULL,
    name VARCHAR(128),
    KEY idx_org_id (org_id)
);
