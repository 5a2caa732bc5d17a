DROP DATABASE IF EXISTS jigou;
CREATE DATABASE jigou DEFAULT CHARACTER SET utf8mb4;
USE jigou;

CREATE TABLE org_x_course (
    id INT PRIMARY KEY AUTO_INCREMENT,
    number BIGINT NOT NULL,
    org_id INT,
    UNIQUE KEY uk_number (number)
);
