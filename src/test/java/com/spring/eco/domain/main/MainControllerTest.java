/*
 * Checks the main screen and integrated search against rows written by the test. Before each test
 * six section tables are emptied, one book whose author is the keyword is linked into three of
 * them, and a one-book row and a compilation row carry the keyword only in title or name. The
 * searches show which sections match by title, by author, by all, and on an empty keyword, and the
 * test transaction rolls everything back.
 */
package com.spring.eco.domain.main;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class MainControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @BeforeEach
    void insertRows() {
        // Emptying these tables makes every length and isEmpty check count only the rows inserted
        // below.
        for (String table : new String[] { "main_section", "bm_one_book", "bm_lr", "bm_lr_com", "bm_post_rec", "bm_dream" }) {
            jdbcTemplate.update("DELETE FROM " + table);
        }
        // The author matches the keyword but the title does not; bm_lr, bm_post_rec and bm_dream
        // each point at this book.
        jdbcTemplate.update("INSERT INTO meta_book (meta_title, meta_author) VALUES ('별 헤는 밤', '윤동주')");
        Long book = jdbcTemplate.queryForObject("SELECT LAST_INSERT_ID()", Long.class);
        jdbcTemplate.update("INSERT INTO bm_lr (meta_book_idx) VALUES (?)", book);
        jdbcTemplate.update("INSERT INTO bm_post_rec (meta_book_idx) VALUES (?)", book);
        jdbcTemplate.update("INSERT INTO bm_dream (meta_book_idx) VALUES (?)", book);
        // These two rows match the keyword only by title or name, never by author.
        jdbcTemplate.update("INSERT INTO bm_one_book (bm_one_book_title, bm_one_book_author) VALUES ('윤동주 시집', '편집부')");
        jdbcTemplate.update("INSERT INTO bm_lr_com (bm_lr_com_name) VALUES ('윤동주 모음집')");
    }

    private ResultActions search(String keyword, String type) throws Exception {
        return mockMvc.perform(get("/api/main/search")
                .param("globalSearchKeyword", keyword).param("globalSearchType", type));
    }

    @Test
    void mainGivesEachSectionInItsOrder() throws Exception {
        // fixBanner rows share sort order 0 and differ only in reg_date, orderBanner rows are
        // inserted against their sort order, and notice rows differ only in reg_date.
        jdbcTemplate.update("INSERT INTO main_section (section, title, sort_order, reg_date) VALUES "
                + "('fixBanner', 'old', 0, '2026-01-01'), ('fixBanner', 'new', 0, '2026-02-01'), "
                + "('orderBanner', 'second', 2, '2026-02-01'), ('orderBanner', 'first', 1, '2026-01-01'), "
                + "('notice', 'older', 0, '2026-01-01'), ('notice', 'newer', 0, '2026-02-01')");

        mockMvc.perform(get("/api/main"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data.fixBanner.title").value("new"))
                .andExpect(jsonPath("$.data.orderBanner[*].title").value(contains("first", "second")))
                .andExpect(jsonPath("$.data.notice[*].title").value(contains("newer", "older")))
                .andExpect(jsonPath("$.data.faq").isEmpty())
                .andExpect(jsonPath("$.data.newsletter").doesNotExist());
    }

    @Test
    void searchByAuthorFindsOnlyAuthorMatches() throws Exception {
        // An author search leaves oneLife and compliation empty, since their rows match only by
        // title or name, while the sections linked to the book each return it once.
        search("윤동주", "author")
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data.oneLife").isEmpty())
                .andExpect(jsonPath("$.data.compliation").isEmpty())
                .andExpect(jsonPath("$.data.monthlyRecom[0].metaTitle").value("별 헤는 밤"))
                .andExpect(jsonPath("$.data.myLifeFirstRecomBook.length()").value(1))
                .andExpect(jsonPath("$.data.bookDream.length()").value(1));
    }

    @Test
    void searchTypeBranches() throws Exception {
        // A title search finds the one-book and compilation rows but not the book, whose title
        // lacks the keyword; all returns both kinds.
        search("윤동주", "title")
                .andExpect(jsonPath("$.data.oneLife.length()").value(1))
                .andExpect(jsonPath("$.data.compliation.length()").value(1))
                .andExpect(jsonPath("$.data.bookDream").isEmpty());
        search("윤동주", "all")
                .andExpect(jsonPath("$.data.oneLife.length()").value(1))
                .andExpect(jsonPath("$.data.compliation.length()").value(1))
                .andExpect(jsonPath("$.data.bookDream.length()").value(1));
        // An empty keyword is expected to match every row, so each section returns its single row.
        search("", "title")
                .andExpect(jsonPath("$.data.monthlyRecom.length()").value(1))
                .andExpect(jsonPath("$.data.bookDream.length()").value(1));
    }

}
