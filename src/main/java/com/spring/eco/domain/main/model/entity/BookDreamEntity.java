/*
 * Holds one search result row; Lombok generates only getters, so these six fields have no setters
 * here.
 */
package com.spring.eco.domain.main.model.entity;

import lombok.Getter;

@Getter
public class BookDreamEntity {

        private Long bmDreamKey;
        private String metaBookIdx;
        private String metaTitle;
        private String coverImgUrl;
        private String metaAuthor;
        private String bdMajorName;
}
