DROP DATABASE IF EXISTS ad;
CREATE DATABASE ad DEFAULT CHARACTER SET utf8mb4;
USE ad;

CREATE TABLE agent (
    id INT PRIMARY KEY AUTO_INCREMENT,
    is_self_system TINYINT NOT NULL DEFAULT 0
);

CREATE TABLE wechat_agent_bind (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    union_id VARCHAR(64) NOT NULL,
    KEY idx_agent_id (agent_id)
);

CREATE TABLE youshang_transaction_data_of_day (
    id INT PRIMARY KEY AUTO_INCREMENT,
    stat_date DATE NOT NULL,
    agent_id INT NOT NULL,
    order_money DECIMAL(12,2) NOT NULL DEFAULT 0,
    self_share_platform_money DECIMAL(12,2) NOT NULL DEFAULT 0,
    self_share_channel_money DECIMAL(12,2) NOT NULL DEFAULT 0,
    cross_share_platform_money DECIMAL(12,2) NOT NULL DEFAULT 0,
    cross_share_channel_money DECIMAL(12,2) NOT NULL DEFAULT 0,
    order_number INT NOT NULL DEFAULT 0,
    KEY idx_stat_date_agent (stat_date, agent_id)
);

CREATE TABLE user_agent_stat_of_day (
    id INT PRIMARY KEY AUTO_INCREMENT,
    stat_date DATE NOT NULL,
    agent_id INT NOT NULL,
    self_agent_number INT NOT NULL DEFAULT 0,
    KEY idx_stat_date_agent (stat_date, agent_id)
);

CREATE TABLE liudan_activity (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    set_id INT,
    introduction_id VARCHAR(32),
    title VARCHAR(128),
    begin_time DATETIME NOT NULL,
    end_time DATETIME NOT NULL,
    KEY idx_agent_id (agent_id)
);

CREATE TABLE liudan_set (
    id INT PRIMARY KEY AUTO_INCREMENT,
    form_fields VARCHAR(255)
);

CREATE TABLE liudan_data (
    id INT PRIMARY KEY AUTO_INCREMENT,
    activity_id INT NOT NULL,
    agent_id INT,
    top_agent_id INT,
    name VARCHAR(64),
    mobile VARCHAR(20) NOT NULL,
    belong_time_type TINYINT,
    create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    UNIQUE KEY uk_activity_mobile (activity_id, mobile)
);

CREATE TABLE um_storage (
    id INT PRIMARY KEY AUTO_INCREMENT,
    fid INT NOT NULL,
    sn VARCHAR(64) NOT NULL,
    mimetype VARCHAR(64) NOT NULL
);
