/*
 * Builds the data for a tabular report print: header texts, two dates, two detail pairs, six
 * column headings and a list of row items. Each String setter hands its argument to
 * Print.getInstance().returnFormatString with a fixed width and an alignment word, and keeps only
 * the returned text. Getters therefore give back the formatted form, never the raw input. Print's
 * singleton must be usable before any String setter runs; the two border ints and the item list
 * are stored as given.
 */
package zalnoLix.print.impact;

import zalnoLix.print.Print;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrintModelImpactReport implements Serializable{
    /**
     * The border offsets are plain ints, stored and returned without any formatting; a new report
     * holds 0 for both.
     */
    private int borderLeft;
    private int borderTop;

    private String title;
    private String subTitle;

    private String dateToday;
    private String dateDoc;

    private String detail1;
    private String detail2;

    private String titleDetail1;
    private String titleDetail2;
    private String titleHeader1;
    private String titleHeader2;
    private String titleHeader3;
    private String titleHeader4;
    private String titleHeader5;
    private String titleHeader6;

    /**
     * Starts as an empty ArrayList, so a fresh report returns an empty, modifiable list from
     * getItem and rows can be appended to it directly.
     */
    private List<PrintModelItemImpactReport> item = new ArrayList<>();

    public int getBorderLeft()
    {
        return borderLeft;
    }

    public void setBorderLeft(int borderLeft) {

        this.borderLeft = borderLeft;
    }

    public int getBorderTop()
    {
        return borderTop;
    }

    public void setBorderTop(int borderTop) {

        this.borderTop = borderTop;
    }

    public String getTitle()
    {
        return title;
    }

    /**
     * Each String setter may throw whatever the formatting call throws, declared here as
     * Exception, so callers must handle it or declare it.
     */
    public void setTitle(String title) throws Exception
    {

        // The title is centred in width 74, the widest field in this class; the subtitle below is
        // centred in 52.
        this.title = Print.getInstance().returnFormatString(74, title, "center");
    }

    public String getSubTitle()
    {
        return subTitle;
    }

    public void setSubTitle(String subTitle) throws Exception
    {

        this.subTitle = Print.getInstance().returnFormatString(52, subTitle, "center");
    }

    public String getDateToday()
    {
        return dateToday;
    }

    public void setDateToday(String dateToday) throws Exception
    {

        // Both dates, this one and dateDoc, are centred in the same width of 10.
        this.dateToday = Print.getInstance().returnFormatString(10, dateToday, "center");
    }

    public String getDateDoc()
    {
        return dateDoc;
    }

    public void setDateDoc(String dateDoc) throws Exception
    {

        this.dateDoc = Print.getInstance().returnFormatString(10, dateDoc, "center");
    }

    public String getDetail1()
    {
        return detail1;
    }

    public void setDetail1(String detail1) throws Exception
    {

        this.detail1 = Print.getInstance().returnFormatString(14, detail1, "left");
    }

    public String getDetail2()
    {
        return detail2;
    }

    public void setDetail2(String detail2) throws Exception
    {

        this.detail2 = Print.getInstance().returnFormatString(14, detail2, "left");
    }

    public String getTitleDetail1()
    {
        return titleDetail1;
    }

    public void setTitleDetail1(String titleDetail1) throws Exception
    {

        // Detail labels are right-aligned to 59 and the detail values from setDetail1 and
        // setDetail2 are left-aligned to 14, which adds up to 73 columns for a label and its
        // value.
        this.titleDetail1 = Print.getInstance().returnFormatString(59, titleDetail1, "right");
    }

    public String getTitleDetail2()
    {
        return titleDetail2;
    }

    public void setTitleDetail2(String titleDetail2) throws Exception
    {

        this.titleDetail2 = Print.getInstance().returnFormatString(59, titleDetail2, "right");
    }

    public String getTitleHeader1()
    {
        return titleHeader1;
    }

    public void setTitleHeader1(String titleHeader1) throws Exception
    {

        // The heading widths 8, 15, 10, 10, 11 and 11 (65 in total) are the same widths that
        // PrintModelItemImpactReport uses for valueHeader1 to valueHeader6. Changing one here
        // without the matching one there would give headings and row values different widths.
        this.titleHeader1 = Print.getInstance().returnFormatString(8, titleHeader1, "center");
    }

    public String getTitleHeader2()
    {
        return titleHeader2;
    }

    public void setTitleHeader2(String titleHeader2) throws Exception
    {

        this.titleHeader2 = Print.getInstance().returnFormatString(15, titleHeader2, "center");
    }

    public String getTitleHeader3()
    {
        return titleHeader3;
    }

    public void setTitleHeader3(String titleHeader3) throws Exception
    {

        this.titleHeader3 = Print.getInstance().returnFormatString(10, titleHeader3, "center");
    }

    public String getTitleHeader4()
    {
        return titleHeader4;
    }

    public void setTitleHeader4(String titleHeader4) throws Exception
    {

        this.titleHeader4 = Print.getInstance().returnFormatString(10, titleHeader4, "center");
    }

    public String getTitleHeader5()
    {
        return titleHeader5;
    }

    public void setTitleHeader5(String titleHeader5) throws Exception
    {

        this.titleHeader5 = Print.getInstance().returnFormatString(11, titleHeader5, "center");
    }

    public String getTitleHeader6()
    {
        return titleHeader6;
    }

    public void setTitleHeader6(String titleHeader6) throws Exception
    {

        this.titleHeader6 = Print.getInstance().returnFormatString(11, titleHeader6, "center");
    }

    public List<PrintModelItemImpactReport> getItem()
    {
        return item;
    }

    /**
     * Stores the given list itself, so later edits by the caller show up in this report. Passing
     * null makes getItem return null.
     */
    public void setItem(List<PrintModelItemImpactReport> item) {

        this.item = item;
    }

}
