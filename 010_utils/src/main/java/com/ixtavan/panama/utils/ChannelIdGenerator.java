/*
 * Builds and parses channel ids of the form role_number_source, where role and source are short
 * tags held in two nested enums. generateChannelId maps a numeric role code and a source code to
 * their tags and joins them with the user number. decodeChannelIdInfo splits such an id on
 * underscores, maps the tags back to codes and wraps them in a ChannelInfo. A null input, an
 * unknown role or source, or an unparsable number raises BusinessException.
 */
package com.ixtavan.panama.utils;

public class ChannelIdGenerator {
	public enum UserRoleEnum{
		TEACHER(0, "t"), 
		STUDENT(2, "s"), 
		ORG(6, "o");
		private int code;
		private String value;
		private UserRoleEnum(int code, String value) {
			this.code = code;
			this.value = value;
		}
		/**
		 * Scans every constant, so only listed codes match: 2 (STUDENT) gives true, 1 gives false.
		 */
		public static boolean hasValue(int code){
			UserRoleEnum[] enums = UserRoleEnum.values();
			for(UserRoleEnum enu: enums){
				if(enu.getCode() == code){
					return true;
				}
			}
			return false;
		}
		
		public static String getValueByCode(int code){
			UserRoleEnum[] enums = UserRoleEnum.values();
			for(UserRoleEnum enu : enums){
				if(enu.getCode() == code){
					return enu.getValue();
				}
			}
			// null marks an unknown code, and generateChannelId rejects the role on it.
			return null;
		}
		
		public static int getCodeByValue(String value){
			UserRoleEnum[] enums = UserRoleEnum.values();
			for(UserRoleEnum enu : enums){
				if(enu.getValue().equals(value)){
					return enu.getCode();
				}
			}
			// -1 marks an unknown tag because no constant uses that code, and decodeChannelIdInfo
			// checks for it; a null tag also falls through to here.
			return -1;
		}
		
		public int getCode() {
			return code;
		}
		public void setCode(int code) {
			this.code = code;
		}
		public String getValue() {
			return value;
		}
		public void setValue(String value) {
			this.value = value;
		}
		
	}
	
	public enum ChannelSrouceEnum{
		SHARE("share", "sh"),
		QUDAO("qudao", "qd");
		private String code;
		private String value;
		private ChannelSrouceEnum(String code, String value){
			this.code = code;
			this.value = value;
		}
		/**
		 * The stored code is the receiver of equals, so a null argument returns false instead of
		 * throwing.
		 */
		public static boolean hasValue(String code){
			ChannelSrouceEnum[] enums = ChannelSrouceEnum.values();
			for(ChannelSrouceEnum enu : enums){
				if(enu.getCode().equals(code)){
					return true;
				}
			}
			return false;
		}
		
		public static String getValueByCode(String code){
			ChannelSrouceEnum[] enums = ChannelSrouceEnum.values();
			for(ChannelSrouceEnum enu : enums){
				if(enu.getCode().equals(code)){
					return enu.getValue();
				}
			}
			return null;
		}
		
		public static String getCodeByValue(String value){
			ChannelSrouceEnum[] enums = ChannelSrouceEnum.values();
			for(ChannelSrouceEnum enu : enums){
				if(enu.getValue().equals(value)){
					return enu.getCode();
				}
			}
			return null;
		}
		public String getCode() {
			return code;
		}
		public void setCode(String code) {
			this.code = code;
		}
		public String getValue() {
			return value;
		}
		public void setValue(String value) {
			this.value = value;
		}
	} 
	
	/**
	 * @param number 用户number
	 * @param userRole 用户身份 
	 * @param source 渠道来源share分享 qudao渠道
	 * @return 生成渠道标识
	 */
	public String generateChannelId(int number, int userRole, String source){
		// A null source would also fail the tag lookup below, but it is checked first to give its
		// own message.
		if(source == null){
			throw new BusinessException("渠道来源为空");
		}
		String role_value = UserRoleEnum.getValueByCode(userRole);
		String source_value = ChannelSrouceEnum.getValueByCode(source);
		if(role_value == null){
			throw new BusinessException("不合法的用户角色");
		}
		if(source_value == null){
			throw new BusinessException("不合法的渠道来源");
		}
		// Example: number 1024, userRole 2 and source "share" give "s_1024_sh".
		return String.format("%s_%d_%s", role_value, number, source_value);
	}
	
	
	public ChannelInfo decodeChannelIdInfo(String channelId){
		if(channelId == null){
			throw new BusinessException("渠道id为空");
		}
		
		// Exactly three parts are required, e.g. "s_1024_sh" becomes s, 1024, sh; split drops
		// trailing empty strings, so "s_1024_" yields two parts and is rejected.
		String[] channelInfo = channelId.split("_");
		if(channelInfo.length != 3){
			throw new BusinessException("渠道取值异常:" + channelId);
		}
		
		int userRole = UserRoleEnum.getCodeByValue(channelInfo[0]);
		if(userRole == -1){
			throw new BusinessException("用户角色获取异常:" + channelId);
		}
		
		String source = ChannelSrouceEnum.getCodeByValue(channelInfo[2]);
		if(source == null){
			throw new BusinessException("渠道来源获取异常:" + channelId);
		}
		
		int number = 0;
		try{
			// Runs after both tags are validated; a bad number such as "s_abc_sh" becomes a
			// BusinessException.
			number = Integer.parseInt(channelInfo[1]);
		}catch(Exception e){
			throw new BusinessException("用户number获取异常:" + channelId);
		} 
		// source here is the long code ("share" or "qudao"), not the tag taken from the id.
		return new ChannelInfo(userRole, number, source);
		
	}
	
	
}
