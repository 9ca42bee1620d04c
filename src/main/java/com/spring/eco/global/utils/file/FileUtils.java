/*
 * Helpers that turn multipart uploads into FileDto records, refuse empty files and resolve a path
 * to a Spring Resource; FileUpload stores each FileDto as uuid.extension and FileDownload reads it
 * back through getResource.
 */
package com.spring.eco.global.utils.file;

import com.spring.eco.global.error.exception.BusinessException;

import java.net.MalformedURLException;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.springframework.core.io.Resource;
import org.springframework.core.io.UrlResource;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * 파일 공통 유틸
 */
public class FileUtils {

    /**
     * 업로드 파일 정보 생성 (저장 파일명은 새 uuid)
     */
    public static FileDto convertFileToFileUploadDto(MultipartFile file, String uploadPath) {
        // The stored name is a fresh random UUID while the extension comes from the client's name,
        // so two uploads named a.txt get different stored names.
        String originalFileName = file.getOriginalFilename();
        return FileDto.builder()
                .originalFileName(originalFileName)
                .uuid(UUID.randomUUID().toString())
                .extension(StringUtils.getFilenameExtension(originalFileName))
                .fileSize(file.getSize())
                .build();
    }

    /**
     * 다중 업로드 파일 정보 생성
     */
    public static List<FileDto> convertFileUploadDtoList(MultipartFile[] files, String uploadPath) {
        // The list keeps the array order, which multiUpload relies on to match each FileDto with
        // its file.
        return Arrays.stream(files)
                .map(file -> convertFileToFileUploadDto(file, uploadPath))
                .collect(Collectors.toList());
    }

    /**
     * 업로드 파일 유효성 검사 (빈 파일 불가)
     */
    public static void validate(FileDto fileDto) {
        // Only a zero byte size is refused; the upload test sees this as 400 for an empty text
        // file.
        if (fileDto.getFileSize() == 0) {
            throw new BusinessException("빈 파일은 업로드할 수 없습니다. [fileName: " + fileDto.getOriginalFileName() + "]");
        }
    }

    /**
     * 파일 경로의 리소스 조회
     */
    public static Resource getResource(String filePath) throws MalformedURLException {
        // The path becomes a file: URI, a relative path resolving against the working directory;
        // the existence check is left to the caller.
        return new UrlResource(Paths.get(filePath).toUri());
    }

}
