/*
 * Exercises the upload, download and download-history endpoints end to end: an uploaded file is
 * fetched again by its returned uuid, multi-upload is checked on disk, an empty file is refused,
 * and a history post is checked in the database. Database rows roll back with the test
 * transaction, but files written under target/test-upload stay on disk.
 */
package com.spring.eco.domain.common;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class FileControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Every part is named file and sent as text/plain.
     */
    private static MockMultipartFile file(String name, String text) {
        return new MockMultipartFile("file", name, "text/plain", text.getBytes());
    }

    @Test
    void uploadedFileDownloadsByUuidAndName() throws Exception {
        // "hello" is five bytes, hence fileSize 5; the space in the name checks that the original
        // name comes back unchanged.
        String body = mockMvc.perform(multipart("/api/common/file/upload").file(file("a b.txt", "hello")))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data.originalFileName").value("a b.txt"))
                .andExpect(jsonPath("$.data.fileSize").value(5))
                .andReturn().getResponse().getContentAsString();
        // The uuid is random, so it has to be read from the upload response before the download
        // can address the stored file.
        String uuid = JsonPath.read(body, "$.data.uuid");

        mockMvc.perform(get("/api/common/file/download/board/{uuid}", uuid).param("fileName", "a b.txt"))
                .andExpect(status().isOk())
                .andExpect(header().string("Content-Disposition", "attachment; filename=\"a%20b.txt\""))
                .andExpect(content().string("hello"));

        // Section code nope matches no upload section, and the request is expected to fail with
        // 404.
        mockMvc.perform(get("/api/common/file/download/nope/{uuid}", uuid).param("fileName", "a b.txt"))
                .andExpect(status().isNotFound());
    }

    @Test
    void multiUploadStoresEachFile() throws Exception {
        // Both parts share the name file, so they arrive as one array in the order added and the
        // response lists them in that order.
        String body = mockMvc.perform(multipart("/api/common/file/multi-upload")
                        .file(file("one.txt", "1")).file(file("two.txt", "22")))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data[*].originalFileName").value(org.hamcrest.Matchers.contains("one.txt", "two.txt")))
                .andReturn().getResponse().getContentAsString();
        // Index 1 is two.txt; its stored copy is the test upload root, then the board directory,
        // then uuid and extension.
        String uuid = JsonPath.read(body, "$.data[1].uuid");
        assertThat(Files.readString(Paths.get("target/test-upload/file/board/" + uuid + ".txt"))).isEqualTo("22");
    }

    @Test
    void emptyFileIsRefused() throws Exception {
        // A zero-byte part hits the size check and comes back as 400.
        mockMvc.perform(multipart("/api/common/file/upload").file(file("empty.txt", "")))
                .andExpect(status().isBadRequest());
    }

    @Test
    void downloadHistoryInsertsARow() throws Exception {
        mockMvc.perform(post("/api/filedown/history")
                        .param("sectionCode", "board").param("uuid", "u-1").param("fileName", "a.txt"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data").value(1));
        // The row must carry a non-null down_date although the request sent none.
        assertThat(jdbcTemplate.queryForObject(
                "SELECT COUNT(*) FROM file_download_history WHERE uuid = 'u-1' AND down_date IS NOT NULL", Integer.class))
                .isEqualTo(1);

        // Leaving out fileName breaks the @NotBlank rule on FileDownloadRequestDto and yields 400.
        mockMvc.perform(post("/api/filedown/history").param("sectionCode", "board").param("uuid", "u-2"))
                .andExpect(status().isBadRequest());
    }

}
