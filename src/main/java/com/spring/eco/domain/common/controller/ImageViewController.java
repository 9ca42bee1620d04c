/*
 * Serves uploaded images by section code and file name from two roots. /upload/image reads from
 * the general file upload root, while /upload/bmImage and /download/bmImage read from the book
 * file upload root. Each handler resolves the section to its directory and builds the path with
 * OS-specific separators. checkInsideDir confirms the file stays inside that directory, then
 * FileUtils.getResource loads it. The view handlers return the Resource as the body; the download
 * handler adds content type and attachment headers.
 */
package com.spring.eco.domain.common.controller;

import com.spring.eco.global.error.exception.Custom404Exception;
import com.spring.eco.global.utils.file.FileUploadSection;
import com.spring.eco.global.utils.file.FileUtils;
import com.spring.eco.global.utils.spring.EnvironmentUtil;

import java.io.IOException;
import java.net.MalformedURLException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.core.io.Resource;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 이미지 View용 컨트롤러
 */
@Slf4j
@Controller
@RequiredArgsConstructor
public class ImageViewController {

    private final EnvironmentUtil env;

    /**
     * The {fileName:.+} pattern keeps the extension in the variable; without it, Spring could
     * treat the part after the last dot as a suffix and drop it.
     */
    @ResponseBody
    @GetMapping("/upload/image/{sectionCode}/{fileName:.+}")
    public Resource viewImage(@PathVariable String sectionCode,
                              @PathVariable String fileName) throws MalformedURLException {

        // 업로드 최상단 경로
        String rootUploadPath = env.getFileUploadRootDir();

        // 업로드 경로 섹션단위의 Enum. 조회
        FileUploadSection fileSection = FileUploadSection.getSection(sectionCode);
        // An unknown section code ends the request with 404 before any path is built.
        if (fileSection == null) {
            throw new Custom404Exception("존재하지 않는 파일입니다. [sectionCode: " + sectionCode + "]");
        }

        // 디렉토리 경로
        String dirPath = fileSection.getDirPath();
        // 업로드 경로 (String)
        String uploadPath = rootUploadPath + dirPath;
        // 운영체제 확인
        String os = System.getProperty("os.name").toLowerCase();
        // 윈도우
        if (os.contains("win")) {
            // 경로 구분자 변환
            uploadPath = uploadPath.replace("/", "\\");
        } else { // 리눅스 | 유닉스
            // 경로 구분자 변환
            uploadPath = uploadPath.replace("\\", "/");
        }
        // 파일 경로
        String filePath = uploadPath + fileName;

        log.info("filePath: {}", filePath);

        // Containment is checked on normalized absolute paths before loading. With uploadPath
        // /files/board/ and fileName ../../etc/x, the target normalizes to /etc/x, which lies
        // outside /files/board, so 404 is thrown.
        checkInsideDir(uploadPath, filePath, fileName);

        return FileUtils.getResource(filePath);

    }

    /**
     * Same steps as viewImage, but rooted at the book file upload directory instead of the general
     * one.
     */
    @ResponseBody
    @GetMapping("/upload/bmImage/{sectionCode}/{fileName:.+}")
    public Resource viewBmImage(@PathVariable String sectionCode,
                              @PathVariable String fileName) throws MalformedURLException {

        // 업로드 최상단 경로
        String rootUploadPath = env.getBookFileUploadRootDir();

        // 업로드 경로 섹션단위의 Enum. 조회
        FileUploadSection fileSection = FileUploadSection.getSection(sectionCode);
        if (fileSection == null) {
            throw new Custom404Exception("존재하지 않는 파일입니다. [sectionCode: " + sectionCode + "]");
        }

        // 디렉토리 경로
        String dirPath = fileSection.getDirPath();
        // 업로드 경로 (String)
        String uploadPath = rootUploadPath + dirPath;
        // 운영체제 확인
        String os = System.getProperty("os.name").toLowerCase();
        // 윈도우
        if (os.contains("win")) {
            // 경로 구분자 변환
            uploadPath = uploadPath.replace("/", "\\");
        } else { // 리눅스 | 유닉스
            // 경로 구분자 변환
            uploadPath = uploadPath.replace("\\", "/");
        }
        // 파일 경로
        String filePath = uploadPath + fileName;

        log.info("filePath: {}", filePath);

        checkInsideDir(uploadPath, filePath, fileName);

        return FileUtils.getResource(filePath);

    }

    /**
     * Shares the path building and containment check of viewBmImage, but returns a ResponseEntity
     * so it can set download headers and turn a missing file into 404.
     */
    @ResponseBody
    @GetMapping("/download/bmImage/{sectionCode}/{fileName:.+}")
    public ResponseEntity<Resource> downBmImage(@PathVariable String sectionCode,
                                                 @PathVariable String fileName) throws MalformedURLException, IOException {
        // 업로드 최상단 경로
        String rootUploadPath = env.getBookFileUploadRootDir();

        // 업로드 경로 섹션단위의 Enum. 조회
        FileUploadSection fileSection = FileUploadSection.getSection(sectionCode);
        if (fileSection == null) {
            throw new Custom404Exception("존재하지 않는 파일입니다. [sectionCode: " + sectionCode + "]");
        }

        // 디렉토리 경로
        String dirPath = fileSection.getDirPath();
        // 업로드 경로 (String)
        String uploadPath = rootUploadPath + dirPath;
        // 운영체제 확인
        String os = System.getProperty("os.name").toLowerCase();
        // 윈도우
        if (os.contains("win")) {
            // 경로 구분자 변환
            uploadPath = uploadPath.replace("/", "\\");
        } else { // 리눅스 | 유닉스
            // 경로 구분자 변환
            uploadPath = uploadPath.replace("\\", "/");
        }
        // 파일 경로
        String filePath = uploadPath + fileName;

        log.info("filePath: {}", filePath);

        // A file that passes this check but does not exist ends in Custom404Exception in the else
        // branch below.
        checkInsideDir(uploadPath, filePath, fileName);

        // 파일 리소스 가져오기
        Resource resource = FileUtils.getResource(filePath);

        // 파일이 존재하면... 다운로드
        if (resource.exists()) {
            // 다운로드할 파일의 MIME 타입 설정
            String contentType = Files.probeContentType(Paths.get(filePath));

            // HTTP 응답 헤더 설정
            HttpHeaders headers = new HttpHeaders();
            // Files.probeContentType guesses the MIME type from the path, typically by extension,
            // and may return null when it cannot tell.
            headers.add(HttpHeaders.CONTENT_TYPE, contentType);
            // "attachment" asks the browser to save the file, under the name taken from the path
            // variable as received.
            headers.add(HttpHeaders.CONTENT_DISPOSITION, "attachment; filename=" + fileName);

            // 파일 다운로드
            return ResponseEntity.ok()
                    .headers(headers)
                    .body(resource);
        } else {
            // 파일이 없을 경우 404 에러 반환
            throw new Custom404Exception("File not found: " + fileName);
        }
    }

    /**
     * A target equal to the base directory is refused, so "." cannot address the directory itself.
     * startsWith works on whole path elements, so /files/boardx is not inside /files/board.
     */
    private static void checkInsideDir(String dirPath, String filePath, String fileName) {
        Path base = Paths.get(dirPath).toAbsolutePath().normalize();
        Path target = Paths.get(filePath).toAbsolutePath().normalize();
        if (!target.startsWith(base) || target.equals(base)) {
            throw new Custom404Exception("존재하지 않는 파일입니다. [fileName: " + fileName + "]");
        }
    }

}
