/*
 * Public-field user record whose equals compares userId. Two instances whose userIds are equal, or
 * both null, are equal; otherwise only the same object is equal.
 */
package com.talnevo.bus.model;

public class UserInfo {
	
	public String phone;

	public String nickName;
	
	public String gender="男";

	public String userId;

	public String token;
	
	public String headImg;
	
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof UserInfo) {
			UserInfo u = (UserInfo)obj;
			if (this.userId == u.userId || (this.userId != null && this.userId.equals(u.userId))) {
				return true;
			}
			return super.equals(obj);
		}
		return false;
	}
}
