/*
 * A plain mutable holder that pairs an employee type with an integer increase; until the setters
 * run, character is null and increase is zero.
 */
package aldario.buttonbillionaire.app2.upgrade;

import aldario.buttonbillionaire.app2.employee.EmployeeEnum;

public class Boost
{

    private EmployeeEnum.EMPLOYEE_TYPE character;
    private int increase;

    public EmployeeEnum.EMPLOYEE_TYPE getCharacter()
    {
        return character;
    }

    public void setCharacter(EmployeeEnum.EMPLOYEE_TYPE character)
    {
        this.character = character;
    }

    public int getIncrease()
    {
        return increase;
    }

    public void setIncrease(int increase)
    {
        this.increase = increase;
    }
}
