/*
 * Streams stored attachment files from under the attachment upload root, addressed by one or two
 * section codes plus a file name. Each code resolves to a FileUploadSection directory, and those
 * directories are appended to the root. Separators are then rewritten for the host OS and the file
 * name is appended. checkInsideDir confirms the result stays inside the upload directory before
 * FileUtils.getResource loads it. Unknown codes and escaping names both end in Custom404Exception.
 */
package com.spring.eco.domain.common.controller;

import com.spring.eco.global.error.exception.Custom404Exception;
import com.spring.eco.global.utils.file.FileUploadSection;
import com.spring.eco.global.utils.file.FileUtils;
import com.spring.eco.global.utils.spring.EnvironmentUtil;

import java.net.MalformedURLException;
import java.nio.file.Path;
import java.nio.file.Paths;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.core.io.Resource;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 데이터베이스 첨부파일 View용 컨트롤러
 */
@Slf4j
@Controller
@RequiredArgsConstructor
public class DbImageViewController {

    private final EnvironmentUtil env;

    /**
     * The {fileName:.+} pattern keeps everything after the last dot in the variable, so extensions
     * such as .png reach the method.
     */
    @ResponseBody
    @GetMapping("/attachfile/{sectionCode1}/{sectionCode2}/{fileName:.+}")
    public Resource viewDbImages(@PathVariable String sectionCode1, @PathVariable String sectionCode2,
                                 @PathVariable String fileName) throws MalformedURLException {

        // 업로드 최상단 경로
        String rootUploadPath = env.getAttachfileFileUploadRootDir();

        // 업로드 경로 섹션단위의 Enum. 조회
        FileUploadSection fileSection1 = FileUploadSection.getSection(sectionCode1);
        // The second code is looked up only after the first resolves, so the error message names
        // whichever code failed first.
        if (fileSection1 == null) {
            throw new Custom404Exception("존재하지 않는 파일입니다. [sectionCode: " + sectionCode1 + "]");
        }else{
            FileUploadSection fileSection2 = FileUploadSection.getSection(sectionCode2);
            if (fileSection2 == null) {
                throw new Custom404Exception("존재하지 않는 파일입니다. [sectionCode: " + sectionCode2 + "]");
            }

            // 디렉토리 경로
            String dirPath1 = fileSection1.getDirPath();
            String dirPath2 = fileSection2.getDirPath();

            // 업로드 경로 (String)
            String uploadPath = rootUploadPath + dirPath1 + dirPath2;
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

            // The file name is appended directly with no separator inserted, so this logged path
            // is exactly what gets checked and loaded.
            log.info("filePath: {}", filePath);

            // This runs before any file access, and ../ segments in fileName are resolved against
            // uploadPath. For example, /data/a/b/ plus ../x.png normalizes to /data/a/x.png, which
            // lies outside /data/a/b and is answered with 404.
            checkInsideDir(uploadPath, filePath, fileName);

            return FileUtils.getResource(filePath);
        }
    }

    /**
     * Single-section form of the same lookup, used when the URL carries one code; the upload
     * directory is root plus that one section's directory.
     */
    @ResponseBody
    @GetMapping("/attachfile/{sectionCode}/{fileName:.+}")
    public Resource viewDbImage(@PathVariable String sectionCode,
                                 @PathVariable String fileName) throws MalformedURLException {

        // 업로드 최상단 경로
        String rootUploadPath = env.getAttachfileFileUploadRootDir();

        FileUploadSection fileSection = FileUploadSection.getSection(sectionCode);
        if (fileSection == null) {
            throw new Custom404Exception("존재하지 않는 파일입니다. [sectionCode: " + sectionCode + "]");
        }

        // 디렉토리 경로
        String dirPath1 = fileSection.getDirPath();

        // 업로드 경로 (String)
        String uploadPath = rootUploadPath + dirPath1;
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
     * Path.startsWith compares whole name elements, so /data/ab is not inside /data/a. Equality is
     * rejected too, so a name like "." that normalizes back to the directory itself is refused.
     */
    private static void checkInsideDir(String dirPath, String filePath, String fileName) {
        Path base = Paths.get(dirPath).toAbsolutePath().normalize();
        Path target = Paths.get(filePath).toAbsolutePath().normalize();
        if (!target.startsWith(base) || target.equals(base)) {
            throw new Custom404Exception("존재하지 않는 파일입니다. [fileName: " + fileName + "]");
        }
    }

}
