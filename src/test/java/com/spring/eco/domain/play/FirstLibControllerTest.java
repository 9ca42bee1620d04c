/*
 * Integration tests call the play API through MockMvc against the configured database, after
 * seeding first_lib with 2 rows for 안산시 and 13 for 수원시. Spring rolls back each test's transaction,
 * so the seed data is not kept. The tests check paging, region filtering, the distinct region list
 * and counts.
 */
package com.spring.eco.domain.play;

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
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class FirstLibControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @BeforeEach
    void insertLibraries() {
        // Clearing the table first keeps every expected count exact, whatever rows the database
        // already holds.
        jdbcTemplate.update("DELETE FROM first_lib");
        jdbcTemplate.update("INSERT INTO first_lib (lib_name, region) VALUES ('안산1', '안산시'), ('안산2', '안산시')");
        // Thirteen rows give two pages at ten per page, with three rows on the second.
        for (int i = 1; i <= 13; i++) {
            jdbcTemplate.update("INSERT INTO first_lib (lib_name, region) VALUES (?, '수원시')", "수원" + i);
        }
    }

    @Test
    void listGivesTheAskedPageOfTheRegion() throws Exception {
        // With 13 matches and ten per page, page 2 holds the 11th to 13th rows, and next is false
        // because no page 3 exists.
        mockMvc.perform(get("/api/play/list").param("page", "2").param("region", "수원시"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data.list[*].libName").value(contains("수원11", "수원12", "수원13")))
                .andExpect(jsonPath("$.data.pagination.totalCnt").value(13))
                .andExpect(jsonPath("$.data.pagination.next").value(false));
    }

    @Test
    void recommendListGivesTheSamePage() throws Exception {
        // With no region given, all 15 rows are counted: page 1 holds ten, and next is true
        // because five remain.
        mockMvc.perform(get("/api/play/recommendList").param("page", "1"))
                .andExpect(jsonPath("$.data.list.length()").value(10))
                .andExpect(jsonPath("$.data.pagination.totalCnt").value(15))
                .andExpect(jsonPath("$.data.pagination.next").value(true));
    }

    @Test
    void regionWithNoLibraryGivesAnEmptyList() throws Exception {
        // An unmatched region gives an empty list and a total of zero.
        mockMvc.perform(get("/api/play/list").param("page", "1").param("region", "없는시"))
                .andExpect(jsonPath("$.data.list").isEmpty())
                .andExpect(jsonPath("$.data.pagination.totalCnt").value(0));
    }

    @Test
    void regionsAreDistinctAndSorted() throws Exception {
        // contains checks the exact order, and each region appears once even though it has several
        // rows.
        mockMvc.perform(get("/api/play/region"))
                .andExpect(jsonPath("$.data[*].region").value(contains("수원시", "안산시")));
    }

    @Test
    void regionCountCountsTheMatchingLibraries() throws Exception {
        mockMvc.perform(get("/api/play/regionCount").param("region", "안산시"))
                .andExpect(jsonPath("$.data.regionCnt").value(2));
        // Leaving out region counts every library.
        mockMvc.perform(get("/api/play/regionCount"))
                .andExpect(jsonPath("$.data.regionCnt").value(15));
    }

}
