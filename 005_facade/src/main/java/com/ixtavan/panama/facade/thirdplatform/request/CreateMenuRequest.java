/*
 * Request body for creating a menu: a department id plus menu content whose only field is a list
 * of buttons, with Lombok generating the accessors.
 */
package com.ixtavan.panama.facade.thirdplatform.request;

import com.ixtavan.panama.facade.wechat.menu.Button;

import java.util.List;

import lombok.Data;

@Data
public class CreateMenuRequest {

    private Integer agentId;                //部门id
    private MenuContent menuContent;        //菜单内容

    @Data
    public static class MenuContent {
        private List<Button> button;        //子菜单内容
    }
}
