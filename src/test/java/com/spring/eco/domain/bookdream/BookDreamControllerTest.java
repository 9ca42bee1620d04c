/*
 * Checks that the book dream detail endpoint joins its meta book, inserting both rows with
 * JdbcTemplate inside a test transaction that is rolled back afterwards, and that a non-numeric
 * key is refused.
 */
package com.spring.eco.domain.bookdream;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class BookDreamControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void detailJoinsTheBook() throws Exception {
        jdbcTemplate.update("INSERT INTO meta_book (meta_title, meta_author, pub_year, isbn) VALUES ('어린왕자', '생텍쥐페리', '2015', '978')");
        // LAST_INSERT_ID is per connection; JdbcTemplate joins the test transaction's connection,
        // so this returns the meta_book row just inserted.
        Long book = jdbcTemplate.queryForObject("SELECT LAST_INSERT_ID()", Long.class);
        jdbcTemplate.update("INSERT INTO bm_dream (meta_book_idx, bm_dream_level) VALUES (?, '중')", book);
        // The same lookup now yields the bm_dream key used in the request path and the bmDreamKey
        // check.
        Long key = jdbcTemplate.queryForObject("SELECT LAST_INSERT_ID()", Long.class);

        mockMvc.perform(get("/api/bookdream/{key}", key))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data.bmDreamKey").value(key))
                .andExpect(jsonPath("$.data.metaTitle").value("어린왕자"))
                .andExpect(jsonPath("$.data.pubYear").value("2015"))
                .andExpect(jsonPath("$.data.bmDreamLevel").value("중"));

        // The non-numeric key abc is expected to be refused with 400.
        mockMvc.perform(get("/api/bookdream/abc")).andExpect(status().isBadRequest());
    }

}
