/*
 * A plain holder pairing an employee type with an integer increase; it has no logic, and its
 * fields stay 0 and null until the setters are called.
 */
package aldario.buttonbillionaire.app.upgrade;

import aldario.buttonbillionaire.app.employee.EmployeeEnum;

public class Boost {

	private int increase;
	private EmployeeEnum.EMPLOYEE_TYPE character;

	public EmployeeEnum.EMPLOYEE_TYPE getCharacter() {
		return character;
	}

	public void setCharacter(EmployeeEnum.EMPLOYEE_TYPE character) {
		this.character = character;
	}

	public int getIncrease() {
		return increase;
	}

	public void setIncrease(int increase) {
		this.increase = increase;
	}
}
