/*
 * Carries the keyword and type of an integrated search as a mutable bean; the no-argument
 * constructor and setters let it be filled field by field before the search service passes it to
 * the mapper.
 */
package com.spring.eco.domain.main.model.request;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class GetMainSearchRequest {
    private String globalSearchKeyword;
    private String globalSearchType;

    public String getGlobalSearchKeyword() {
        return globalSearchKeyword;
    }

    public String getGlobalSearchType() {
        return globalSearchType;
    }

    public void setGlobalSearchKeyword(String globalSearchKeyword) {
        this.globalSearchKeyword = globalSearchKeyword;
    }

    public void setGlobalSearchType(String globalSearchType) {
        this.globalSearchType = globalSearchType;
    }

}
