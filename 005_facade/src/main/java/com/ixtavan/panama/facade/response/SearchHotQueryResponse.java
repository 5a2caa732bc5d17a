/*
 * Lombok data holder carrying a list of hot query strings.
 */
package com.ixtavan.panama.facade.response;

import lombok.Data;

import java.util.List;

@Data
public class SearchHotQueryResponse {
    private List<String> hotQueryList;
}
