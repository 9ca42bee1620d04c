/*
 * Builds a download response for a stored file: it rebuilds the stored name from the uuid and the
 * extension of the original name, throws Custom404Exception when no file exists there, and
 * otherwise sends it as octet-stream with an attachment header carrying the original name.
 */
package com.spring.eco.global.utils.file;

import com.spring.eco.global.error.exception.Custom404Exception;

import java.net.MalformedURLException;

import org.springframework.core.io.Resource;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.StringUtils;

/**
 * 파일 다운로드
 */
public class FileDownload {

    /**
     * 저장 파일(uuid + 원 파일명의 확장자)을 원 파일명의 첨부파일로 응답
     */
    public static ResponseEntity<Resource> fileDownLoadResponseEntity(String uploadPath, String uuid, String fileName)
            throws MalformedURLException {
        // No separator is inserted, so uploadPath must end with one; for example "/up/board/" with
        // uuid "abc" and name "a.txt" gives "/up/board/abc.txt".
        String filePath = uploadPath + uuid + "." + StringUtils.getFilenameExtension(fileName);
        Resource resource = FileUtils.getResource(filePath);
        if (!resource.exists()) {
            throw new Custom404Exception("존재하지 않는 파일입니다. [uuid: " + uuid + "]");
        }
        return ResponseEntity.ok()
                .contentType(MediaType.APPLICATION_OCTET_STREAM)
                .header(HttpHeaders.CONTENT_DISPOSITION, "attachment; filename=\"" + fileName + "\"")
                .body(resource);
    }

}
