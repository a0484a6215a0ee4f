/*
 * One row of the sale print with five cell values, each centred by
 * Print.getInstance().returnFormatString at the width of the matching heading in
 * PrintModelImpactSale: 7, 7, 33, 12 and 11. Values are stored already formatted, so the getters
 * never return the raw input. Rows are held in PrintModelImpactSale's listItem.
 */
package zalnoLix.print.impact;

import zalnoLix.print.Print;

public class PrintModelItemImpactSale {

    private String valueHeader1;
    private String valueHeader2;
    private String valueHeader3;
    private String valueHeader4;
    private String valueHeader5;

    public String getValueHeader1()
    {
        return valueHeader1;
    }

    public void setValueHeader1(String valueHeader1) throws Exception
    {

        this.valueHeader1 = Print.getInstance().returnFormatString(7, valueHeader1, "center");
    }

    public String getValueHeader2()
    {
        return valueHeader2;
    }

    public void setValueHeader2(String valueHeader2) throws Exception
    {

        this.valueHeader2 = Print.getInstance().returnFormatString(7, valueHeader2, "center");
    }

    public String getValueHeader3()
    {
        return valueHeader3;
    }

    public void setValueHeader3(String valueHeader3) throws Exception
    {

        // The third value gets the widest cell, 33, as its heading titleHeader3 does.
        this.valueHeader3 = Print.getInstance().returnFormatString(33, valueHeader3, "center");
    }

    public String getValueHeader4()
    {
        return valueHeader4;
    }

    public void setValueHeader4(String valueHeader4) throws Exception
    {

        this.valueHeader4 = Print.getInstance().returnFormatString(12, valueHeader4, "center");
    }

    public String getValueHeader5()
    {
        return valueHeader5;
    }

    public void setValueHeader5(String valueHeader5) throws Exception
    {

        this.valueHeader5 = Print.getInstance().returnFormatString(11, valueHeader5, "center");
    }

}
