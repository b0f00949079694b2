package cn.com.belterix.clover;

/**
 * The signed-in account: its role type and whether it is a teacher.
 */
public class Host {

	private int type;
	private boolean teacher;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public boolean isTeacher() {
		return teacher;
	}

	public void setTeacher(boolean teacher) {
		this.teacher = teacher;
	}
}
