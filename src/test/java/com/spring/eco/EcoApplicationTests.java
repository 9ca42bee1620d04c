/*
 * Starts the full application context and asks the database for VERSION(), so it passes only when
 * the configured datasource is a MariaDB server.
 */
package com.spring.eco;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest
class EcoApplicationTests {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void contextStartsAgainstMariaDb() {
        assertThat(jdbcTemplate.queryForObject("SELECT VERSION()", String.class)).contains("MariaDB");
    }

}
