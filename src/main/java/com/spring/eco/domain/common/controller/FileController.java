/*
 * Handles upload and download of general files, with uploads going under the BOARD section of the
 * file upload root. Uploads turn multipart parts into FileDto objects for that directory, validate
 * them through FileUtils, store them with a new FileUpload and return the DTOs. Downloads resolve
 * a section code to its directory and hand FileDownload the directory, stored name and encoded
 * original name.
 */
package com.spring.eco.domain.common.controller;

import com.spring.eco.global.error.exception.Custom404Exception;
import com.spring.eco.global.model.RestResponse;
import com.spring.eco.global.utils.file.FileDownload;
import com.spring.eco.global.utils.file.FileDto;
import com.spring.eco.global.utils.file.FileUpload;
import com.spring.eco.global.utils.file.FileUploadSection;
import com.spring.eco.global.utils.file.FileUtils;
import com.spring.eco.global.utils.spring.EnvironmentUtil;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.v3.oas.annotations.responses.ApiResponse;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.core.io.Resource;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 공통 파일 관련 API
 * @FileName FileController.java
 */
@Slf4j
@RestController
@RequiredArgsConstructor
@RequestMapping("/api/common/file")
public class FileController {

    private final EnvironmentUtil env;

    /**
     * 파일 업로드
     *
     * @param file
     */
    @PostMapping(value="/upload", produces="application/json; charset=UTF-8")
    public RestResponse fileUpload(@RequestPart("file") MultipartFile[] file) {

        // Only the first part in the array is converted, validated and stored. The request must
        // carry at least one part, and further parts are not used by this endpoint.
        FileUpload fileUpload = new FileUpload();

        // upload 최상단 경로
        String rootUploadPath = env.getFileUploadRootDir();

        // 업로드 경로
        String uploadPath = rootUploadPath + FileUploadSection.BOARD.getDirPath();

        FileDto fileDto = FileUtils.convertFileToFileUploadDto(file[0], uploadPath);

        // 업로드 파일에 대한 유효성 검사
        FileUtils.validate(fileDto);

        // 한 파일에 대한 업로드
        fileUpload.singleUpload(fileDto, file[0], uploadPath);
        // The same FileDto that was passed to singleUpload is returned to the caller.
        return new RestResponse(fileDto);
    }

    @PostMapping(value="/multi-upload", produces="application/json; charset=UTF-8")
    public RestResponse multiFileUpload(@RequestPart("file") MultipartFile[] file) {

        FileUpload fileUpload = new FileUpload();

        // upload 최상단 경로
        String rootUploadPath = env.getFileUploadRootDir();

        // 업로드 경로
        String uploadPath = rootUploadPath + FileUploadSection.BOARD.getDirPath();

        List<FileDto> fileDtoList = FileUtils.convertFileUploadDtoList(file, uploadPath);

        // Every DTO is validated before multiUpload runs, so a validation that throws ends the
        // request before any part is handed to the upload.
        for(FileDto fileDto: fileDtoList) {
            // 업로드 파일에 대한 유효성 검사
            FileUtils.validate(fileDto);
        }



        // 다중 파일에 대한 업로드
        fileUpload.multiUpload(fileDtoList, file, uploadPath);
        return new RestResponse(fileDtoList);
    }

    /**
     * 파일 다운로드 api
     *
     * @param sectionCode
     * @param uuid
     * @param fileName
     */
    @ApiResponse(responseCode = "404", description = "wrong sectionCode")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "sectionCode", value = "파일 구분 코드", required = true, dataType = "string", paramType = "path", dataTypeClass = String.class),
            @ApiImplicitParam(name = "uuid", value = "파일명(확장자x)", required = true, dataType = "string", paramType = "path", dataTypeClass = String.class),
            @ApiImplicitParam(name = "fileName", value = "원 파일명(확장자o)", required = true, dataType = "string", paramType = "query", dataTypeClass = String.class)
    })
    @GetMapping(value = "/download/{sectionCode}/{uuid}", produces = "application/json; charset=UTF-8")
    public ResponseEntity<Resource> fileDownload(@PathVariable String sectionCode, @PathVariable String uuid
            , @RequestParam String fileName) throws IOException {

        FileUploadSection fileSection = FileUploadSection.getSection(sectionCode);
        // The original name is URL-encoded, and each '+' that URLEncoder emits for a space becomes
        // %20. For example, "my report.pdf" becomes "my%20report.pdf".
        fileName = URLEncoder.encode(fileName,"UTF-8").replaceAll("\\+", "%20");

        // An unknown section code is answered with 404 before any path is built.
        if(fileSection == null){
            throw new Custom404Exception("sectionCode 가 존재하지 않습니다.");
        }

        // 루트
        String rootPath = env.getFileUploadRootDir();

        // 디렉토리 경로
        String dirPath = fileSection.getDirPath();

        // 업로드 경로
        String uploadPath = rootPath + dirPath;

        // Backslashes become forward slashes whatever the host OS, so a root of C:\files\ is
        // passed on as C:/files/.
        if(uploadPath.contains("\\")){
            uploadPath =  uploadPath.replace("\\","/");
        }

        // uuid names the stored file without extension, and the encoded fileName is the name
        // FileDownload receives for the client.
        return  FileDownload.fileDownLoadResponseEntity(uploadPath, uuid, fileName);
    }


}
