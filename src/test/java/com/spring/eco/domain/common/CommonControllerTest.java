/*
 * Runs against the full context through MockMvc without a transaction, checking the login response
 * and its no-cache header, that the Excel download route answers, and that the generated OpenAPI
 * document lists the expected tags and shared response texts.
 */
package com.spring.eco.domain.common;

import static org.hamcrest.Matchers.hasItems;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class CommonControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void loginAnswersOk() throws Exception {
        mockMvc.perform(get("/api/login"))
                .andExpect(status().isOk())
                .andExpect(header().string("Cache-Control", "no-cache"))
                .andExpect(jsonPath("$.message").value("OK"));
    }

    @Test
    void excelDownloadRuns() throws Exception {
        mockMvc.perform(get("/api/common/excel/download/x")).andExpect(status().isOk());
    }

    @Test
    void apiDocsListTheAnnotatedHandlers() throws Exception {
        mockMvc.perform(get("/v3/api-docs"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.paths.*.*.tags[*]").value(hasItems("로그인", "엑셀 API", "메인", "책드림 꿈드림")))
                .andExpect(jsonPath("$.paths['/api/login'].get.responses['404'].description").value("존재하지 않는 리소스"));
    }

}
