package com.spring.eco.domain.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.spring.eco.domain.common.model.Pagination;

import org.junit.jupiter.api.Test;

class PaginationTest {

    private static Pagination page(int currentPageNo, int totalCnt) {
        Pagination pagination = new Pagination();
        pagination.setCurrentPageNo(currentPageNo);
        pagination.setPageInfo(totalCnt);
        return pagination;
    }

    @Test
    void pageInfoRules() {
        // page 0 is the first page
        Pagination first = page(0, 25);
        assertThat(first.getCurrentPageNo()).isEqualTo(1);
        assertThat(first.getStartRowNum()).isEqualTo(1);
        assertThat(first.isPrev()).isFalse();

        // a page past the end is clamped to the last page, and its block follows it
        Pagination pastEnd = page(15, 25);
        assertThat(pastEnd.getCurrentPageNo()).isEqualTo(3);
        assertThat(pastEnd.getStartRowNum()).isEqualTo(21);
        assertThat(pastEnd.getStartPageNo()).isEqualTo(1);
        assertThat(pastEnd.getEndPageNo()).isEqualTo(3);
        assertThat(pastEnd.isNext()).isFalse();
        assertThat(page(5, 5).isPrev()).isFalse();

        // the last page of a block still has a next page
        Pagination blockEnd = page(10, 250);
        assertThat(blockEnd.getEndPageNo()).isEqualTo(10);
        assertThat(blockEnd.isNext()).isTrue();
        assertThat(page(11, 250).getStartPageNo()).isEqualTo(11);

        // the default block follows the page
        Pagination defaults = new Pagination();
        defaults.pageDefaultInfo(1, 25);
        assertThat(defaults.getStartPageNo()).isEqualTo(1);
        assertThat(defaults.getEndPageNo()).isEqualTo(3);

        // no rows
        Pagination empty = page(3, 0);
        assertThat(empty.getPageCnt()).isZero();
        assertThat(empty.getStartRowNum()).isZero();
        assertThat(empty.isPrev()).isFalse();
        assertThat(empty.isNext()).isFalse();
    }

}
