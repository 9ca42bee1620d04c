-- 참여도서관
CREATE TABLE IF NOT EXISTS first_lib (
    lib_idx BIGINT AUTO_INCREMENT PRIMARY KEY,
    lib_name VARCHAR(200) NOT NULL,
    region VARCHAR(50) NOT NULL,
    address VARCHAR(300)
);

-- 도서 정보
CREATE TABLE IF NOT EXISTS meta_book (
    meta_book_idx BIGINT AUTO_INCREMENT PRIMARY KEY,
    meta_title VARCHAR(300) NOT NULL,
    meta_author VARCHAR(200),
    cover_img_url VARCHAR(500),
    pub_name VARCHAR(200),
    pub_year VARCHAR(4),
    isbn VARCHAR(20)
);

-- 책드림 꿈드림
CREATE TABLE IF NOT EXISTS bm_dream (
    bm_dream_key BIGINT AUTO_INCREMENT PRIMARY KEY,
    meta_book_idx BIGINT NOT NULL,
    bm_target_group VARCHAR(100),
    bm_dream_level VARCHAR(100),
    bm_book_recommend TEXT,
    bd_major_name VARCHAR(100)
);

-- 한 권의 책
CREATE TABLE IF NOT EXISTS bm_one_book (
    bm_one_book_idx BIGINT AUTO_INCREMENT PRIMARY KEY,
    bm_one_book_title VARCHAR(300) NOT NULL,
    bm_one_book_img VARCHAR(500),
    bm_one_book_author VARCHAR(200),
    bm_one_tc_content_detail_sort VARCHAR(100),
    pub_name VARCHAR(200)
);

-- 매월 새로운 도서관 추천 도서
CREATE TABLE IF NOT EXISTS bm_lr (
    bm_lr_idx BIGINT AUTO_INCREMENT PRIMARY KEY,
    meta_book_idx BIGINT NOT NULL,
    target_age_name VARCHAR(100)
);

-- 모음집
CREATE TABLE IF NOT EXISTS bm_lr_com (
    bm_lr_com_idx BIGINT AUTO_INCREMENT PRIMARY KEY,
    bm_lr_com_name VARCHAR(300) NOT NULL,
    cover_img_name VARCHAR(500),
    link_url VARCHAR(500)
);

-- 내 생애 첫 추천 도서
CREATE TABLE IF NOT EXISTS bm_post_rec (
    bm_post_rec_key BIGINT AUTO_INCREMENT PRIMARY KEY,
    meta_book_idx BIGINT NOT NULL,
    bm_post_rec_cate VARCHAR(100)
);

-- 메인 화면 섹션 (section: fixBanner, orderBanner, gyeonggiMemory, bookMagic, libMonth, notice, qna, faq, newsletter)
CREATE TABLE IF NOT EXISTS main_section (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    section VARCHAR(30) NOT NULL,
    title VARCHAR(300),
    content TEXT,
    image_url VARCHAR(500),
    link_url VARCHAR(500),
    sort_order INT NOT NULL DEFAULT 0,
    reg_date DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
);

-- 파일 다운로드 이력
CREATE TABLE IF NOT EXISTS file_download_history (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    section_code VARCHAR(50) NOT NULL,
    uuid VARCHAR(100) NOT NULL,
    file_name VARCHAR(300) NOT NULL,
    down_date DATETIME NOT NULL
);
