package com.spring.eco.domain.common.model;

import lombok.Getter;
import lombok.Setter;

/**
 *
 * 페이징 데이터 모델
 *
 */

@Getter
@Setter
public class Pagination {

    //현재 페이지 번호
    private int currentPageNo;

    //한 페이지 당 게시글 수
    private int sizePerPage = 10;

    //전체 게시글 수
    private int totalCnt;

    //전체 페이지 수
    private int pageCnt;

    //한 페이지의 첫번째 게시글 번호
    private int startRowNum;

    //현재 범위 (1~10, 11~20, 21~30, ...)
    private int range = -1;
    //화면에서 표시할 페이지 개수
    private int pageSize = 10;

    //페이지 블록 중 시작 page번호
    private int startPageNo;

    //페이지 블록 중 마지막 page번호
    private int endPageNo;

    //이전
    private boolean prev;

    //다음
    private boolean next;

    /**
     * Recomputes every derived field. Example: totalCnt 95 with sizePerPage 10 gives pageCnt 10,
     * and page 3 starts at row 21.
     */
    public void setPageInfo(int currentPageNo, int sizePerPage, int range, int pageSize, int totalCnt) {
        if (totalCnt > 0) {
            // Page 0 is treated as the first page.
            if (currentPageNo == 0) currentPageNo = 1;
            this.currentPageNo = currentPageNo;
            this.sizePerPage = sizePerPage;
            this.range = range;
            this.pageSize = pageSize;
            this.totalCnt = totalCnt;

            // 총 페이지 수 계산 - ceil : 올림
            pageCnt = (int) Math.ceil((double)totalCnt / sizePerPage);
            // 총 페이지 수보다 큰 페이지 번호 방지
            if (this.currentPageNo > pageCnt) this.currentPageNo = pageCnt;

            // 총 범위 계산
            if (this.range == -1) {
                // A range of -1 means derive it from the page. For example, page 23 with pageSize
                // 10 gives range 3, which is the block of pages 21 to 30.
                this.range = (int) Math.ceil((double)this.currentPageNo / pageSize);
                // range값이 0일경우 1로 지정
                if (this.range == 0) this.range = 1;
            }

            // rnum 값 계산
            this.startRowNum = (this.currentPageNo - 1) * sizePerPage + 1;

            // 화면에서 표시하는 시작 페이지번호
            this.startPageNo = (this.range - 1) * pageSize + 1;

            // 화면에서 표시하는 마지막 페이지번호
            this.endPageNo = this.range * pageSize;

            // 마지막 페이지(endPageNo)가 총 페이지수 보다 같거나 크면
            // 마지막 페이지를 총 페이지수로 지정
            if (this.endPageNo >= pageCnt) {
                // This trims the last block. For example, pageCnt 25 with range 3 and pageSize 10
                // gives endPageNo 25 instead of 30.
                this.endPageNo = pageCnt;
            }

            // 이전 버튼 상태
            this.prev = this.currentPageNo == 1 ? false : true;

            // 다음 버튼 상태
            this.next = this.currentPageNo < pageCnt;

        } else {
            // With no rows only the derived fields are zeroed; the page, size, range and block
            // size keep their previous values.
            this.totalCnt = 0;
            this.pageCnt = 0;
            this.startRowNum = 0;
            this.startPageNo = 0;
            this.endPageNo = 0;
            this.prev = false;
            this.next = false;
        }
    }

    /**
     * Uses the page, size, range and block size already held by this object, so set those before
     * calling.
     */
    public void setPageInfo(int totalCnt) {
        this.setPageInfo(currentPageNo, sizePerPage, range, pageSize, totalCnt);
    }

    public void pageDefaultInfo(int currentPageNo, int totalCnt) {
        int sizePerPage = 10;
        int range = -1;
        int pageSize = 10;
        this.setPageInfo(currentPageNo, sizePerPage, range, pageSize, totalCnt);
    }
}
