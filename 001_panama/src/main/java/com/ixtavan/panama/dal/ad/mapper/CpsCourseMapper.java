/*
 * MyBatis mapper over course rows, with statements selected by method name. Course searches come
 * in two mirrored families, one scoped by org id and one by teacher id. Each family has a paged
 * list, a sorted paged list, a not-free list with a course-status filter, a count for that list, a
 * new-course list since a time, and a plain count. Paged lists take begin and size, and each count
 * takes the same filters without paging, so a caller builds a page and its total by passing
 * identical values to both. Lookups by course number and a batch update complete it.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.CpsCoursePo;
import com.ixtavan.panama.dal.po.SearchCoursePo;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("cpsCourseMapper")
public interface CpsCourseMapper {
    int deleteByPrimaryKey(Integer id);

    CpsCoursePo selectByPrimaryKey(Integer id);

    int insert(CpsCoursePo record);

    int updateByPrimaryKeySelective(CpsCoursePo record);

    /**
     * All filters are boxed, so any may be null. begin and size are bound by those names.
     */
    List<CpsCoursePo> findOrgSelfCourse(@Param("orgId") Integer orgId,
                                       @Param("join") Boolean join,
                                       @Param("courseTypes") List<Integer> courseTypes,
                                       @Param("query") String query,
                                       @Param("begin") Integer begin,
                                       @Param("size") Integer size);

    /**
     * Same arguments as findOrgSelfCourse plus a sort value, bound to its own statement.
     */
    List<CpsCoursePo> findOrgSelfCourseWithSort(@Param("orgId") Integer orgId,
                                               @Param("join") Boolean join,
                                               @Param("courseTypes") List<Integer> courseTypes,
                                               @Param("query") String query,
                                               @Param("begin") Integer begin,
                                               @Param("size") Integer size,
                                               @Param("sort") Integer sort);

    /**
     * Adds a courseStatus filter, which countOrgSelfCourse does not take. Pair it with
     * findOrgSelfNotFreeCourseCount.
     */
    List<CpsCoursePo> findOrgSelfNotFreeCourseByConditions(@Param("orgId") Integer orgId,
                                                @Param("join") Boolean join,
                                                @Param("courseTypes") List<Integer> courseTypes,
                                                @Param("query") String query,
                                                @Param("courseStatus") Integer courseStatus,
                                                @Param("begin") Integer begin,
                                                @Param("size") Integer size);

    /**
     * The agentId argument is bound as orgId. The filters match
     * findOrgSelfNotFreeCourseByConditions without begin and size. The primitive int return means
     * a null result throws.
     */
    int findOrgSelfNotFreeCourseCount(@Param("orgId") Integer agentId, @Param("join") Boolean join,
                         @Param("courseTypes") List<Integer> courseTypes,
                         @Param("query") String query,
                         @Param("courseStatus") Integer courseStatus);

    /**
     * beginTime is a java.util.Date bound as beginTime.
     */
    List<CpsCoursePo> findOrgNewCourse(@Param("orgId") Integer orgId, @Param("beginTime") Date beginTime);

    /**
     * Count for findOrgSelfCourse: the same four filters. The boxed Integer may be null, so check
     * it before unboxing.
     */
    Integer countOrgSelfCourse(@Param("orgId") Integer orgId,
                              @Param("join") Boolean join,
                              @Param("courseTypes") List<Integer> courseTypes,
                              @Param("query") String query);

    /**
     * Teacher-scoped mirror of findOrgSelfCourse, bound by teacherId.
     */
    List<CpsCoursePo> findTeacherSelfCourse(@Param("teacherId") Integer teacherId,
                                           @Param("join") Boolean join,
                                           @Param("courseTypes") List<Integer> courseTypes,
                                           @Param("query") String query,
                                           @Param("begin") Integer begin,
                                           @Param("size") Integer size);

    /**
     * Same arguments as findTeacherSelfCourse plus sort.
     */
    List<CpsCoursePo> findTeacherSelfCourseWithSort(@Param("teacherId") Integer teacherId,
                                                   @Param("join") Boolean join,
                                                   @Param("courseTypes") List<Integer> courseTypes,
                                                   @Param("query") String query,
                                                   @Param("begin") Integer begin,
                                                   @Param("size") Integer size,
                                                   @Param("sort") Integer sort);


    /**
     * Teacher mirror of the org not-free list. Pair it with findTeacherSelfNotFreeCourseCount.
     */
    List<CpsCoursePo> findTeacherSelfNotFreeCourseByConditions(@Param("teacherId") Integer teacherId,
                                                    @Param("join") Boolean join,
                                                    @Param("courseTypes") List<Integer> courseTypes,
                                                    @Param("query") String query,
                                                    @Param("courseStatus") Integer courseStatus,
                                                    @Param("begin") Integer begin,
                                                    @Param("size") Integer size);

    /**
     * The primitive int return throws on a null result, unlike the Integer return of
     * countTeacherSelfCourse.
     */
    int findTeacherSelfNotFreeCourseCount(@Param("teacherId") Integer teacherId, @Param("join") Boolean join,
                         @Param("courseTypes") List<Integer> courseTypes,
                         @Param("query") String query,
                         @Param("courseStatus") Integer courseStatus);

    /**
     * Teacher-scoped mirror of findOrgNewCourse.
     */
    List<CpsCoursePo> findTeacherNewCourse(@Param("teacherId") Integer teacherId, @Param("beginTime") Date beginTime);

    /**
     * Count for findTeacherSelfCourse. The boxed Integer may be null.
     */
    Integer countTeacherSelfCourse(@Param("teacherId") Integer teacherId,
                                  @Param("join") Boolean join,
                                  @Param("courseTypes") List<Integer> courseTypes,
                                  @Param("query") String query);

    /**
     * Single-row lookup: null when the number is unknown, and an exception when several rows share
     * it.
     */
    CpsCoursePo getCourseByNumber(@Param("number") Long number);

    /**
     * Accepts any Collection, such as a Set, bound as numberList.
     */
    List<CpsCoursePo> findByNumbers(@Param("numberList") Collection<Long> numberList);

    /**
     * Sends the whole list in one call, bound as courseList. The int is the row count MyBatis
     * reports for the statement.
     */
    int batchUpdateCpsCourses(@Param("courseList") List<CpsCoursePo> courseList);

    /**
     * The numbers are bound as numberList. Returns an empty list when none qualify.
     */
    List<CpsCoursePo> getValidateAndJoinedCourseByNumberList(
            @Param("numberList") List<Long> numberList);

    /**
     * The agentId argument is bound as userId. Here begin and end are bound instead of begin and
     * size, and isOrg is boxed, so it may be null.
     */
    List<CpsCoursePo> findAgentEverJoinSaleCourse(@Param("userId") Integer agentId,
                                                  @Param("begin") Integer begin,
                                                  @Param("end") Integer end,
                                                  @Param("query") String query,
                                                  @Param("isOrg") Boolean isOrg);

    /**
     * Count for findAgentEverJoinSaleCourse, taking the same five arguments, begin and end
     * included.
     */
    Integer countAgentEverJoinSaleCourse(@Param("userId") Integer userId,
                                         @Param("begin") Integer begin,
                                         @Param("end") Integer end,
                                         @Param("query") String query,
                                         @Param("isOrg") Boolean isOrg);

    /**
     * Returns SearchCoursePo rows, not CpsCoursePo. courseNumberList is bound as numberList.
     */
    List<SearchCoursePo> findMatchSearchConditionByNumberList(@Param("numberList") List<Long> courseNumberList);

    /**
     * All three filters are boxed, so null may be passed, and the boxed Integer result may itself
     * be null.
     */
    Integer count(@Param("userId") Integer userId, @Param("userRole") Integer userRole, @Param("joinSale") Boolean joinSale);
}
