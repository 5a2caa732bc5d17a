/*
 * Cleans and checks lists of Validatable items. compact drops nulls and validate checks each item.
 * The combined helpers compact first, then check length and/or validity, logging and throwing the
 * caller-supplied exception object on failure. On success they return the compacted copy, not the
 * argument.
 */
package com.ixtavan.panama.divide.api.util;

import com.ixtavan.panama.divide.api.behavior.Validatable;
import com.ixtavan.panama.divide.api.exception.CustomException;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ListUtil {

    private static final Logger log = LoggerFactory.getLogger(ListUtil.class);

    /**
     * True for a null list as well as an empty one.
     */
    public static boolean isBlank(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * 列表不为null且每个元素都有效
     */
    public static boolean validate(List<? extends Validatable> list) {
        // A null list is invalid, but an empty list passes because the loop never runs.
        if (list == null) {
            return false;
        }
        for (Validatable item : list) {
            if (item == null || !item.isValid()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true or throws e, and never returns false. Before throwing, it logs the caller's
     * class, method and name with the whole list.
     */
    public static boolean validate(List<? extends Validatable> list, CustomException e, String clazz, String method,
                                   String name) throws CustomException {
        if (!validate(list)) {
            log.error("{} [{}] [{}] {}[{}]", LogUtil.KEY_INVALID, clazz, method, name, LogUtil.toString(list));
            throw e;
        }
        return true;
    }

    /**
     * 去掉null元素
     */
    public static <T> List<T> compact(List<T> list) {
        // Always returns a new LinkedList, which is empty for null input, so changing the result
        // never alters the argument list.
        List<T> result = new LinkedList<>();
        if (list != null) {
            for (T item : list) {
                if (item != null) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    public static <T extends Validatable> List<T> compactAndValidate(List<T> list, CustomException e, String clazz,
                                                                     String method, String name) throws CustomException {
        // Compacting first means nulls are dropped instead of failing validation. For example, [a,
        // null] is checked as [a], and a null argument becomes an empty list that passes.
        List<T> result = compact(list);
        validate(result, e, clazz, method, name);
        return result;
    }

    public static <T> List<T> compactAndAssertLen(List<T> list, int len, CustomException e, String clazz, String method,
                                                  String name) throws CustomException {
        List<T> result = compact(list);
        // The length is checked after nulls are removed, so [a, null] with len 2 fails with size
        // 1.
        if (result.size() != len) {
            log.error("{} [{}] [{}] {} size[{}] expected[{}]", LogUtil.KEY_INVALID, clazz, method, name, result.size(), len);
            throw e;
        }
        return result;
    }

    public static <T extends Validatable> List<T> compactAndAssertLenAndValidate(List<T> list, int len, CustomException e,
            String clazz, String method, String name) throws CustomException {
        // The count is checked before the items, so a wrong count throws without validating
        // anything. Both failures throw the same e.
        List<T> result = compactAndAssertLen(list, len, e, clazz, method, name);
        validate(result, e, clazz, method, name);
        return result;
    }
}
