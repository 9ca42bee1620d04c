/*
 * Checks the file view and download routes against files placed under target/test-upload before
 * any test runs: image views read the file root, bmImage the book root and attachfile the
 * attachfile root, each below a section directory. It also checks that an unknown section, a
 * missing nested path and an encoded parent-directory name end in 404.
 */
package com.spring.eco.domain.common;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class ImageViewControllerTest {

    @Autowired
    private MockMvc mockMvc;

    /**
     * Parent directories are created first so placing works on a clean target folder;
     * Files.writeString overwrites an existing file.
     */
    private static void place(String path, String text) throws Exception {
        Path file = Paths.get("target/test-upload/" + path);
        Files.createDirectories(file.getParent());
        Files.writeString(file, text);
    }

    @BeforeAll
    static void placeFiles() throws Exception {
        place("file/board/p.png", "image");
        place("book/board/b.png", "book");
        place("attachfile/board/one.txt", "one");
        // A file one level below the section directory, requested later as
        // /attachfile/board/board/two.txt.
        place("attachfile/board/board/two.txt", "two");
    }

    @Test
    void viewsServeTheFileWithItsContentType() throws Exception {
        mockMvc.perform(get("/upload/image/board/p.png"))
                .andExpect(status().isOk())
                .andExpect(content().contentType("image/png"))
                .andExpect(content().string("image"));
        mockMvc.perform(get("/upload/bmImage/board/b.png"))
                .andExpect(content().contentType("image/png"))
                .andExpect(content().string("book"));
        mockMvc.perform(get("/attachfile/board/one.txt"))
                .andExpect(content().contentType("text/plain"))
                .andExpect(content().string("one"));
        mockMvc.perform(get("/attachfile/board/board/two.txt"))
                .andExpect(content().string("two"));
    }

    @Test
    void bookImageDownloadsAsAttachment() throws Exception {
        mockMvc.perform(get("/download/bmImage/board/b.png"))
                .andExpect(status().isOk())
                .andExpect(header().string("Content-Disposition", "attachment; filename=b.png"))
                .andExpect(content().string("book"));
    }

    @Test
    void unknownSectionOrClimbingNameIsNotFound() throws Exception {
        mockMvc.perform(get("/upload/image/nope/p.png")).andExpect(status().isNotFound());
        mockMvc.perform(get("/attachfile/board/nope/two.txt")).andExpect(status().isNotFound());
        // URI.create keeps %2F as written instead of letting the template builder encode the
        // percent signs again, so the decoded name points outside the book directory and must be
        // refused.
        mockMvc.perform(get(URI.create("/upload/bmImage/board/..%2F..%2Ffile%2Fboard%2Fp.png"))).andExpect(status().isNotFound());
    }

}
