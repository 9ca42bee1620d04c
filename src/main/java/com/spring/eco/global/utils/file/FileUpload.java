/*
 * Writes uploaded multipart files to disk as uuid.extension under the given directory, turning any
 * I/O failure into a BusinessException so the request ends with 400.
 */
package com.spring.eco.global.utils.file;

import com.spring.eco.global.error.exception.BusinessException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * 파일 업로드
 */
public class FileUpload {

    /**
     * 한 파일 업로드 (업로드 경로 + uuid.확장자)
     */
    public void singleUpload(FileDto fileDto, MultipartFile file, String uploadPath) {
        Path dir = Paths.get(uploadPath);
        // try-with-resources closes the upload stream; directory creation sits inside the try, so
        // a folder that cannot be made is reported the same way.
        try (InputStream in = file.getInputStream()) {
            Files.createDirectories(dir);
            Files.copy(in, dir.resolve(fileDto.getUuid() + "." + fileDto.getExtension()));
        } catch (IOException e) {
            throw new BusinessException("파일 업로드 실패 [fileName: " + fileDto.getOriginalFileName() + "]");
        }
    }

    /**
     * 다중 파일 업로드
     */
    public void multiUpload(List<FileDto> fileDtoList, MultipartFile[] files, String uploadPath) {
        // Pairs each file with the DTO at the same index, so fileDtoList needs an entry for every
        // file in matching order, as convertFileUploadDtoList produces.
        for (int i = 0; i < files.length; i++) {
            singleUpload(fileDtoList.get(i), files[i], uploadPath);
        }
    }

}
