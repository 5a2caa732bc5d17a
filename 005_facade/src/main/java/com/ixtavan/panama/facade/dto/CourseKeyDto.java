/*
 * Serializable key pairing a course number with a course type, whose generated equals/hashCode
 * over both fields lets it serve as a map or set key.
 */
package com.ixtavan.panama.facade.dto;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@EqualsAndHashCode
public class CourseKeyDto implements Serializable{
    private static final long serialVersionUID = 8187118366651668175L;
    
    private Long courseNumber;
    private Integer CourseType;
}
