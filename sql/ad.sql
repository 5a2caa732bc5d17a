DROP DATABASE IF EXISTS ad;
CREATE DATABASE ad DEFAULT CHARACTER SET utf8mb4;
USE ad;

CREATE TABLE agent (
    id INT PRIMARY KEY AUTO_INCREMENT,
    is_self_system TINYINT NOT NULL DEFAULT 0,
    name VARCHAR(64),
    mobile VARCHAR(32),
    agent_path VARCHAR(255) NOT NULL DEFAULT '',
    can_generate_child TINYINT NOT NULL DEFAULT 0,
    del_status INT NOT NULL DEFAULT 0,
    user_id INT,
    user_role INT,
    tech_service_fee_ratio DECIMAL(10,4),
    offline_tech_service_fee_ratio DECIMAL(10,4),
    KEY idx_mobile (mobile),
    KEY idx_agent_path (agent_path),
    KEY idx_user (user_id, user_role)
);

CREATE TABLE agent_grade_rel (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    grade_template_id INT,
    is_self_system TINYINT NOT NULL DEFAULT 0,
    level INT,
    create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    UNIQUE KEY uk_agent_system (agent_id, is_self_system)
);

CREATE TABLE agent_leader_rel (
    id INT PRIMARY KEY AUTO_INCREMENT,
    top_agent_id INT,
    agent_id INT NOT NULL,
    leader_agent_id INT NOT NULL,
    KEY idx_leader (leader_agent_id)
);

CREATE TABLE top_agent_leader_rel (
    id INT PRIMARY KEY AUTO_INCREMENT,
    top_agent_id INT NOT NULL,
    leader_agent_id INT NOT NULL,
    award_ratio DECIMAL(10,4),
    KEY idx_top_agent (top_agent_id)
);

CREATE TABLE agent_authorizer_open_id_rel (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    app_id VARCHAR(64) NOT NULL,
    open_id VARCHAR(64) NOT NULL,
    mobile VARCHAR(32),
    KEY idx_app_open (app_id, open_id),
    KEY idx_app_mobile (app_id, mobile)
);

CREATE TABLE agent_role_rel (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    role_type INT NOT NULL,
    KEY idx_agent_id (agent_id)
);

CREATE TABLE ushang_cash_back (
    agent_id INT PRIMARY KEY,
    pre_deposit_amount INT NOT NULL DEFAULT 0,
    consume INT NOT NULL DEFAULT 0
);

CREATE TABLE ushang_paused (
    agent_id INT PRIMARY KEY,
    paused TINYINT NOT NULL DEFAULT 0
);

CREATE TABLE agent_general_data (
    id BIGINT PRIMARY KEY AUTO_INCREMENT,
    stat_date DATE NOT NULL,
    agent_id INT NOT NULL,
    agent_type INT NOT NULL,
    rule_id VARCHAR(32),
    click_number INT NOT NULL DEFAULT 0,
    order_user_number INT NOT NULL DEFAULT 0,
    order_number INT NOT NULL DEFAULT 0,
    pay_ammount DOUBLE NOT NULL DEFAULT 0,
    total_expected_income DOUBLE NOT NULL DEFAULT 0,
    self_expected_income DOUBLE NOT NULL DEFAULT 0,
    KEY idx_agent_date (agent_id, stat_date)
);

CREATE TABLE agent_superior_income_of_day (
    id BIGINT PRIMARY KEY AUTO_INCREMENT,
    stat_date DATE NOT NULL,
    agent_id INT NOT NULL,
    agent_type INT NOT NULL,
    superior_agent_id INT NOT NULL,
    superior_expected_income DOUBLE NOT NULL DEFAULT 0,
    KEY idx_superior_date (superior_agent_id, stat_date)
);

CREATE TABLE agent_fund_account_rel (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    account_type INT NOT NULL,
    code VARCHAR(64) NOT NULL,
    KEY idx_code (code),
    KEY idx_agent_type (agent_id, account_type)
);

CREATE TABLE agent_email (
    agent_id INT PRIMARY KEY,
    email VARCHAR(128)
);

CREATE TABLE agent_kefu_mobile_rel (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    kefu_mobile VARCHAR(32) NOT NULL,
    KEY idx_agent_id (agent_id)
);

CREATE TABLE agent_selected_course (
    id BIGINT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    course_number BIGINT NOT NULL,
    course_type INT,
    KEY idx_agent_course (agent_id, course_number)
);

CREATE TABLE export_data_task (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    role_type TINYINT,
    task_type TINYINT NOT NULL,
    task_status TINYINT NOT NULL DEFAULT 1,
    course_number BIGINT,
    order_start_time DATETIME,
    order_end_time DATETIME,
    email VARCHAR(128),
    create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    KEY idx_status (task_status)
);

CREATE TABLE ext_agent (
    id INT PRIMARY KEY AUTO_INCREMENT,
    cid INT NOT NULL,
    mid INT,
    role INT,
    course_developer_ratio DECIMAL(10,4),
    ext_course_developer_ratio DECIMAL(10,4),
    KEY idx_cid (cid)
);

CREATE TABLE multi_account (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    account_id VARCHAR(64) NOT NULL,
    account_type INT NOT NULL,
    remark VARCHAR(255),
    KEY idx_account (account_id, account_type)
);

CREATE TABLE wechat_agent_bind (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    union_id VARCHAR(64) NOT NULL,
    mobile VARCHAR(32),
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
    teacher_money DECIMAL(12,2) NOT NULL DEFAULT 0,
    compete_score INT NOT NULL DEFAULT 0,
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

CREATE TABLE channel_order_info (
    id INT PRIMARY KEY AUTO_INCREMENT,
    create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    purchase_id BIGINT NOT NULL,
    status TINYINT NOT NULL DEFAULT 0,
    pay_money DECIMAL(12,2) NOT NULL DEFAULT 0,
    course_type TINYINT,
    course_number BIGINT,
    channel_id INT NOT NULL,
    agent_type INT NOT NULL,
    customer_mobile VARCHAR(20),
    clearing_status TINYINT NOT NULL DEFAULT 0,
    student_id INT,
    teacher_id INT,
    organization_id BIGINT,
    pay_time DATETIME,
    KEY idx_channel (channel_id, agent_type)
);

CREATE TABLE yunying_general_data (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    order_number INT NOT NULL DEFAULT 0,
    pay_money DECIMAL(12,2) NOT NULL DEFAULT 0,
    KEY idx_agent_id (agent_id)
);

CREATE TABLE agent_page_visit_stat (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    user_type INT NOT NULL,
    page_id INT NOT NULL,
    visit_count INT NOT NULL DEFAULT 0,
    UNIQUE KEY uk_keys (agent_id, user_type, page_id)
);

CREATE TABLE agent_share_coupon_stat (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    coupon_id BIGINT NOT NULL,
    KEY idx_coupon_id (coupon_id)
);

CREATE TABLE user_act_stat (
    id INT PRIMARY KEY AUTO_INCREMENT,
    create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    agent_id INT,
    user_id INT,
    act_type INT
);

CREATE TABLE program_method_stat (
    id INT PRIMARY KEY AUTO_INCREMENT,
    create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    agent_id INT NOT NULL,
    mobile VARCHAR(32) NOT NULL,
    method VARCHAR(128) NOT NULL,
    params TEXT,
    KEY idx_agent_method (agent_id, method)
);

CREATE TABLE fe_log (
    id INT PRIMARY KEY AUTO_INCREMENT,
    create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    agent_id INT,
    url VARCHAR(512),
    content TEXT
);

CREATE TABLE prog (
    id INT PRIMARY KEY AUTO_INCREMENT,
    type VARCHAR(64) NOT NULL,
    prog_id BIGINT NOT NULL DEFAULT 0,
    UNIQUE KEY uk_type (type)
);
INSERT INTO prog (type, prog_id) VALUES ('notice_order_record', 0);
INSERT INTO prog (type, prog_id) VALUES ('wx_push_task_record', 0);

CREATE TABLE jiqiao_pass (
    id INT PRIMARY KEY AUTO_INCREMENT,
    course_number VARCHAR(32) NOT NULL,
    account VARCHAR(64) NOT NULL,
    password VARCHAR(64) NOT NULL,
    mobile VARCHAR(20),
    status TINYINT NOT NULL DEFAULT 0,
    update_time DATETIME,
    KEY idx_course_status (course_number, status)
);

CREATE TABLE sms_purchase_record (
    id INT PRIMARY KEY AUTO_INCREMENT,
    create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    purchase_id BIGINT NOT NULL,
    status TINYINT NOT NULL DEFAULT 0,
    UNIQUE KEY uk_purchase_id (purchase_id)
);

CREATE TABLE invitation_card (
    id INT PRIMARY KEY AUTO_INCREMENT,
    create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    agent_id INT NOT NULL,
    title VARCHAR(128),
    min_number INT NOT NULL DEFAULT 0,
    end_time DATETIME NOT NULL,
    is_del TINYINT NOT NULL DEFAULT 0,
    KEY idx_agent_id (agent_id)
);

CREATE TABLE invitation_scene (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    user_id INT,
    invitation_card_id INT NOT NULL,
    invitation_card_image_type INT,
    KEY idx_agent_card (agent_id, invitation_card_id)
);

CREATE TABLE invitation_and_introduce_rel (
    id INT PRIMARY KEY AUTO_INCREMENT,
    invitation_card_id INT NOT NULL,
    introduce_id INT NOT NULL,
    agent_id INT NOT NULL,
    UNIQUE KEY uk_card_introduce (invitation_card_id, introduce_id)
);

CREATE TABLE user_invitation_card_image_rel (
    id INT PRIMARY KEY AUTO_INCREMENT,
    app_id VARCHAR(64) NOT NULL,
    invitation_card_id INT NOT NULL,
    introducer_id INT NOT NULL,
    qr_code_url VARCHAR(512),
    KEY idx_app_card_introducer (app_id, invitation_card_id, introducer_id)
);

CREATE TABLE user_invitation_count (
    id INT PRIMARY KEY AUTO_INCREMENT,
    user_id INT NOT NULL,
    app_id VARCHAR(64) NOT NULL,
    card_id INT NOT NULL,
    invitation_count INT NOT NULL DEFAULT 0,
    UNIQUE KEY uk_user_app_card (user_id, app_id, card_id)
);

CREATE TABLE authorized_gongzhonghao_info (
    id INT PRIMARY KEY AUTO_INCREMENT,
    app_id VARCHAR(64) NOT NULL,
    nick_name VARCHAR(128),
    head_img VARCHAR(512),
    UNIQUE KEY uk_app_id (app_id)
);

CREATE TABLE authorizer_auto_reply_config (
    id INT PRIMARY KEY AUTO_INCREMENT,
    app_id VARCHAR(64) NOT NULL,
    event_content VARCHAR(255) NOT NULL,
    reply_content TEXT,
    KEY idx_app_event (app_id, event_content)
);

CREATE TABLE authorizer_notice_content_config (
    id INT PRIMARY KEY AUTO_INCREMENT,
    app_id VARCHAR(64) NOT NULL,
    notice_content TEXT,
    KEY idx_app_id (app_id)
);

CREATE TABLE authorizer_notice_template_config (
    id INT PRIMARY KEY AUTO_INCREMENT,
    app_id VARCHAR(64) NOT NULL,
    type INT NOT NULL,
    template_id VARCHAR(128) NOT NULL,
    KEY idx_app_type (app_id, type)
);

CREATE TABLE authorizer_user_info (
    id INT PRIMARY KEY AUTO_INCREMENT,
    app_id VARCHAR(64) NOT NULL,
    open_id VARCHAR(64) NOT NULL,
    nickname VARCHAR(128),
    head_img_url VARCHAR(512),
    UNIQUE KEY uk_app_open (app_id, open_id)
);

CREATE TABLE agent_gongzhonghao_rel (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    app_id VARCHAR(64) NOT NULL,
    is_del INT NOT NULL DEFAULT 0,
    KEY idx_agent_id (agent_id),
    KEY idx_app_id (app_id)
);

CREATE TABLE agent_wechat_user_info (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT,
    mobile VARCHAR(32),
    app_id VARCHAR(64) NOT NULL,
    open_id VARCHAR(64) NOT NULL,
    nickname VARCHAR(128),
    head_img_url VARCHAR(512),
    UNIQUE KEY uk_app_open (app_id, open_id),
    KEY idx_agent_mobile (agent_id, mobile)
);

CREATE TABLE agent_authorizer_user_introduce_rel (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    app_id VARCHAR(64) NOT NULL,
    user_open_id VARCHAR(64) NOT NULL,
    create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    UNIQUE KEY uk_app_open (app_id, user_open_id)
);

CREATE TABLE thirdplatform_poster (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    gongzhonghao_id INT,
    storage_id INT,
    status INT NOT NULL DEFAULT 0,
    KEY idx_agent_id (agent_id)
);

CREATE TABLE wx_msg_push_task (
    id BIGINT PRIMARY KEY AUTO_INCREMENT,
    app_id VARCHAR(64) NOT NULL,
    open_id VARCHAR(64) NOT NULL,
    template_id VARCHAR(128) NOT NULL,
    content TEXT
);

CREATE TABLE um_gzh_and_gsx_user_rel (
    id INT PRIMARY KEY AUTO_INCREMENT,
    um_gzh_uid INT NOT NULL,
    gsx_uid INT,
    top_agent_id INT,
    KEY idx_um_gzh_uid (um_gzh_uid)
);

CREATE TABLE cps_course (
    id INT PRIMARY KEY AUTO_INCREMENT,
    number BIGINT NOT NULL,
    org_id INT,
    teacher_id INT,
    course_type INT,
    name VARCHAR(128),
    price DECIMAL(12,2) NOT NULL DEFAULT 0,
    join_sale TINYINT NOT NULL DEFAULT 0,
    status INT NOT NULL DEFAULT 0,
    create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    UNIQUE KEY uk_number (number),
    KEY idx_org (org_id),
    KEY idx_teacher (teacher_id)
);

CREATE TABLE history_join_sale_course (
    id INT PRIMARY KEY AUTO_INCREMENT,
    number BIGINT NOT NULL,
    org_id INT,
    teacher_id INT,
    KEY idx_number (number)
);

CREATE TABLE agent_select_all_gsx_courses (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    is_del TINYINT NOT NULL DEFAULT 0,
    UNIQUE KEY uk_agent_id (agent_id)
);

CREATE TABLE course_yingxiao_speechcraft (
    id INT PRIMARY KEY AUTO_INCREMENT,
    course_number BIGINT NOT NULL,
    speechcraft TEXT,
    UNIQUE KEY uk_course_number (course_number)
);

CREATE TABLE agent_course_order_detail (
    id INT PRIMARY KEY AUTO_INCREMENT,
    course_number BIGINT NOT NULL,
    schedule_id INT,
    self_income DECIMAL(12,2) NOT NULL DEFAULT 0,
    channel_income DECIMAL(12,2) NOT NULL DEFAULT 0,
    technology_income DECIMAL(12,2) NOT NULL DEFAULT 0,
    use_plat_ensure INT NOT NULL DEFAULT 0,
    KEY idx_course_number (course_number),
    KEY idx_schedule_id (schedule_id)
);

CREATE TABLE agent_shop (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    name VARCHAR(128),
    update_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_agent_id (agent_id)
);

CREATE TABLE agent_shop_snapshot (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    name VARCHAR(128),
    KEY idx_agent_id (agent_id)
);

CREATE TABLE shop_course_catalog (
    id INT PRIMARY KEY AUTO_INCREMENT,
    shop_id INT NOT NULL,
    name VARCHAR(64),
    sort INT NOT NULL DEFAULT 0,
    KEY idx_shop_id (shop_id)
);

CREATE TABLE shop_course_catalog_snapshot (
    id INT PRIMARY KEY AUTO_INCREMENT,
    shop_id INT NOT NULL,
    name VARCHAR(64),
    sort INT NOT NULL DEFAULT 0,
    KEY idx_shop_id (shop_id)
);

CREATE TABLE shop_course (
    id INT PRIMARY KEY AUTO_INCREMENT,
    shop_id INT NOT NULL,
    catalog_id INT NOT NULL,
    course_number BIGINT NOT NULL,
    course_type TINYINT,
    sort INT NOT NULL DEFAULT 0,
    KEY idx_shop_catalog (shop_id, catalog_id),
    KEY idx_catalog_id (catalog_id)
);

CREATE TABLE shop_course_snapshot (
    id INT PRIMARY KEY AUTO_INCREMENT,
    shop_id INT NOT NULL,
    catalog_id INT NOT NULL,
    course_number BIGINT NOT NULL,
    course_type TINYINT,
    sort INT NOT NULL DEFAULT 0,
    KEY idx_shop_catalog (shop_id, catalog_id),
    KEY idx_catalog_id (catalog_id),
    KEY idx_course_number (course_number)
);

CREATE TABLE agent_user_rel (
    id INT PRIMARY KEY AUTO_INCREMENT,
    top_agent_id INT NOT NULL,
    effective_agent_id INT NOT NULL DEFAULT 0,
    user_mobile VARCHAR(32),
    gsx_user_id INT,
    fwh_user_id INT,
    belong_type INT,
    partner_agent_id INT,
    partner_belong_type INT,
    start_effective_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    remark VARCHAR(255),
    nickname VARCHAR(128),
    realname VARCHAR(64),
    student_status INT NOT NULL DEFAULT 1,
    create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    KEY idx_top_effective (top_agent_id, effective_agent_id),
    KEY idx_user_mobile (user_mobile)
);

CREATE TABLE agent_user_rel_conf (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    duration_length_type INT NOT NULL DEFAULT 0,
    UNIQUE KEY uk_agent_id (agent_id)
);

CREATE TABLE agent_new_user_info (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    is_first TINYINT NOT NULL DEFAULT 1,
    UNIQUE KEY uk_agent_id (agent_id)
);

CREATE TABLE student_order_info (
    id BIGINT PRIMARY KEY AUTO_INCREMENT,
    student_id INT NOT NULL,
    agent_id INT NOT NULL,
    order_number INT NOT NULL DEFAULT 0,
    KEY idx_agent_student (agent_id, student_id)
);

CREATE TABLE score_rule (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    score_type INT NOT NULL,
    score INT NOT NULL DEFAULT 0,
    UNIQUE KEY uk_agent_type (agent_id, score_type)
);

CREATE TABLE score_reward_rule (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    score_level INT,
    score_reward VARCHAR(255) NOT NULL DEFAULT '',
    is_del TINYINT NOT NULL DEFAULT 0,
    UNIQUE KEY uk_agent_level (agent_id, score_level)
);

CREATE TABLE score_detail_stat (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    stat_date DATE NOT NULL,
    score_type INT NOT NULL,
    number INT NOT NULL DEFAULT 0,
    score INT NOT NULL DEFAULT 0,
    KEY idx_agent_date (agent_id, stat_date)
);

CREATE TABLE score_total_stat (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    total_score INT NOT NULL DEFAULT 0,
    total_consume_score INT NOT NULL DEFAULT 0,
    login_days INT NOT NULL DEFAULT 0,
    login_points INT NOT NULL DEFAULT 0,
    share_numbers INT NOT NULL DEFAULT 0,
    share_points INT NOT NULL DEFAULT 0,
    user_visiters INT NOT NULL DEFAULT 0,
    user_visiter_points INT NOT NULL DEFAULT 0,
    bind_users INT NOT NULL DEFAULT 0,
    bind_user_points INT NOT NULL DEFAULT 0,
    free_order_numbers INT NOT NULL DEFAULT 0,
    free_order_points INT NOT NULL DEFAULT 0,
    pay_money DECIMAL(12,2) NOT NULL DEFAULT 0,
    pay_money_points INT NOT NULL DEFAULT 0,
    create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    UNIQUE KEY uk_agent_id (agent_id)
);

CREATE TABLE score_payment_info (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    consume_point INT NOT NULL DEFAULT 0,
    status INT NOT NULL DEFAULT 0,
    create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    KEY idx_agent_id (agent_id)
);

CREATE TABLE compete_rank_average_conf (
    id INT PRIMARY KEY AUTO_INCREMENT,
    rank_type INT NOT NULL,
    stat_type INT NOT NULL,
    total_rank_num INT NOT NULL DEFAULT 0,
    average_value DECIMAL(12,2) NOT NULL DEFAULT 0,
    UNIQUE KEY uk_rank_stat (rank_type, stat_type)
);

CREATE TABLE compete_rank_search_rule (
    id INT PRIMARY KEY AUTO_INCREMENT,
    rank_id VARCHAR(64) NOT NULL,
    agent_id INT NOT NULL,
    stat_date DATE NOT NULL,
    rank_type INT NOT NULL,
    stat_type INT NOT NULL,
    search_rule VARCHAR(1024),
    UNIQUE KEY uk_rank_id (rank_id),
    KEY idx_agent_date (agent_id, stat_date)
);

CREATE TABLE agent_coupon_status (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    coupon_id BIGINT NOT NULL,
    status INT NOT NULL DEFAULT 0,
    UNIQUE KEY uk_agent_coupon (agent_id, coupon_id)
);

CREATE TABLE um_coupon_rel (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    coupon_base_info_id BIGINT NOT NULL,
    gsx_uid INT,
    mobile VARCHAR(32),
    KEY idx_coupon (coupon_base_info_id),
    KEY idx_gsx_uid (gsx_uid)
);

CREATE TABLE agent_tg_activity (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    activity_id INT NOT NULL,
    KEY idx_agent_id (agent_id)
);

CREATE TABLE activity_course (
    id INT PRIMARY KEY AUTO_INCREMENT,
    activity_id INT NOT NULL,
    course_number BIGINT NOT NULL,
    course_type INT,
    KEY idx_activity_id (activity_id)
);

CREATE TABLE free_platform_flow_black_agent (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    KEY idx_agent_id (agent_id)
);

CREATE TABLE every_body_share_course (
    id INT PRIMARY KEY AUTO_INCREMENT,
    course_number BIGINT NOT NULL,
    fst_ratio DECIMAL(10,4) NOT NULL,
    snd_ratio DECIMAL(10,4) NOT NULL,
    dis_ratio DECIMAL(10,4) NOT NULL,
    KEY idx_course_number (course_number)
);

CREATE TABLE common_user_rel (
    id INT PRIMARY KEY AUTO_INCREMENT,
    user_id INT NOT NULL,
    channel_id VARCHAR(64),
    start_effective_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    KEY idx_user_id (user_id)
);

CREATE TABLE cross_user_rel (
    id INT PRIMARY KEY AUTO_INCREMENT,
    purchase_user_id INT NOT NULL,
    user_id INT NOT NULL,
    user_role INT NOT NULL,
    channel_top_agent_id INT NOT NULL,
    start_effective_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    KEY idx_purchase_user (purchase_user_id, user_id, user_role)
);

CREATE TABLE permission (
    id INT PRIMARY KEY AUTO_INCREMENT,
    name VARCHAR(64) NOT NULL
);

CREATE TABLE role_permission_rel (
    id INT PRIMARY KEY AUTO_INCREMENT,
    role_type INT NOT NULL,
    permission_id INT NOT NULL,
    KEY idx_role_type (role_type)
);

CREATE TABLE white_agent (
    id INT PRIMARY KEY AUTO_INCREMENT,
    top_agent_id INT NOT NULL,
    status INT NOT NULL DEFAULT 0,
    UNIQUE KEY uk_top_agent (top_agent_id)
);

CREATE TABLE upgrade_white_agent (
    id INT PRIMARY KEY AUTO_INCREMENT,
    top_agent_id INT NOT NULL,
    UNIQUE KEY uk_top_agent (top_agent_id)
);

CREATE TABLE you_shang_info (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    you_shang_type INT,
    subject_id INT,
    shi_zi_name VARCHAR(64),
    shi_zi_ch_name VARCHAR(64),
    KEY idx_agent_id (agent_id)
);

CREATE TABLE grade_template (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    name VARCHAR(64),
    used_to TINYINT NOT NULL DEFAULT 0,
    KEY idx_agent_id (agent_id)
);

CREATE TABLE grade (
    id INT PRIMARY KEY AUTO_INCREMENT,
    template_id INT NOT NULL,
    level INT NOT NULL,
    name VARCHAR(64),
    ratio DECIMAL(10,4),
    KEY idx_template_level (template_id, level)
);

CREATE TABLE course_grade_config (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    template_id INT,
    course_number BIGINT NOT NULL,
    level INT,
    ratio DECIMAL(10,4),
    KEY idx_agent_course (agent_id, course_number)
);

CREATE TABLE youshang_grade_stat_of_day (
    id INT PRIMARY KEY AUTO_INCREMENT,
    stat_date DATE NOT NULL,
    agent_id INT NOT NULL,
    course_score DECIMAL(10,2),
    sale_score DECIMAL(10,2),
    channel_score DECIMAL(10,2),
    final_grade INT,
    KEY idx_agent_date (agent_id, stat_date)
);

CREATE TABLE divide_vip_agent_config (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT,
    user_id INT,
    user_role INT,
    platform_ratio DECIMAL(10,4),
    teacher_ratio DECIMAL(10,4),
    begin_time DATETIME NOT NULL,
    end_time DATETIME NOT NULL,
    KEY idx_agent_id (agent_id),
    KEY idx_user (user_id, user_role)
);

CREATE TABLE divide_vip_course_config (
    id INT PRIMARY KEY AUTO_INCREMENT,
    course_number BIGINT NOT NULL,
    course_type INT,
    user_id INT,
    user_role INT,
    product_line VARCHAR(64),
    platform_ratio DECIMAL(10,4),
    teacher_ratio DECIMAL(10,4),
    channel_ratio DECIMAL(10,4),
    begin_time DATETIME NOT NULL,
    end_time DATETIME NOT NULL,
    is_del TINYINT NOT NULL DEFAULT 0,
    create_time DATETIME,
    update_time DATETIME,
    KEY idx_course_number (course_number)
);

CREATE TABLE agent_introduction_ratio (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    offline_course_ratio DECIMAL(10,4),
    online_course_ratio DECIMAL(10,4),
    UNIQUE KEY uk_agent_id (agent_id)
);

CREATE TABLE order_divide (
    id INT PRIMARY KEY AUTO_INCREMENT,
    agent_id INT NOT NULL,
    money DECIMAL(12,2) NOT NULL DEFAULT 0,
    KEY idx_agent_id (agent_id)
);

CREATE TABLE agent_clear_money_stat_of_day (
    id INT PRIMARY KEY AUTO_INCREMENT,
    stat_date DATE NOT NULL,
    agent_id INT NOT NULL,
    sale_type INT NOT NULL,
    money DECIMAL(12,2) NOT NULL DEFAULT 0,
    KEY idx_agent_type (agent_id, sale_type)
);
