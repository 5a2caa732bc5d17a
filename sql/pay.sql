DROP DATABASE IF EXISTS pay;
CREATE DATABASE pay DEFAULT CHARACTER SET utf8mb4;
USE pay;

CREATE TABLE course_purchase (
    id BIGINT PRIMARY KEY AUTO_INCREMENT,
    create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    course_number BIGINT,
    course_type TINYINT,
    order_type INT,
    user_id INT NOT NULL,
    teacher_user_id INT,
    organization_id BIGINT,
    pay_money DECIMAL(12,2) NOT NULL DEFAULT 0,
    except_coupon_money DECIMAL(12,2),
    status TINYINT NOT NULL DEFAULT 0,
    pay_time DATETIME,
    KEY idx_user_id (user_id)
);

CREATE TABLE lesson_money_record (
    id BIGINT PRIMARY KEY AUTO_INCREMENT,
    purchase_id BIGINT NOT NULL,
    lesson_length INT NOT NULL DEFAULT 0,
    KEY idx_purchase_id (purchase_id)
);

CREATE TABLE coupon_base_info (
    id BIGINT PRIMARY KEY AUTO_INCREMENT,
    serial_num VARCHAR(64) NOT NULL,
    source_user_role TINYINT NOT NULL DEFAULT 0,
    source_user_id INT NOT NULL DEFAULT 0,
    status INT NOT NULL DEFAULT 0,
    value DOUBLE,
    effect_time DATETIME,
    expire_time DATETIME,
    create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    UNIQUE KEY uk_serial_num (serial_num),
    KEY idx_source_user (source_user_id, source_user_role)
);

CREATE TABLE activity_account (
    id INT PRIMARY KEY AUTO_INCREMENT,
    user_id BIGINT NOT NULL,
    coupon_base_info_id BIGINT,
    status TINYINT NOT NULL DEFAULT 0,
    total_money DOUBLE NOT NULL DEFAULT 0,
    used_money DOUBLE NOT NULL DEFAULT 0,
    create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    expire_time DATETIME,
    KEY idx_coupon (coupon_base_info_id)
);
