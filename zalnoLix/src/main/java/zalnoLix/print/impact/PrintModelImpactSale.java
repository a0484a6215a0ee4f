/*
 * Carries the data for a sale print: a title and two subtitles, three document fields, four
 * totals, four detail fields, a note, their matching labels, five column headings and the list of
 * sale item rows. Every String setter passes its argument to
 * Print.getInstance().returnFormatString with a fixed width and one of "left", "center" or
 * "right", and keeps only the result, so getters return formatted text. The two border values are
 * kept as ints behind Integer accessors, and the item list is stored as given. Setters may be
 * called in any order, but each String setter needs Print's singleton to be ready.
 */
package zalnoLix.print.impact;

import zalnoLix.print.Print;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrintModelImpactSale implements Serializable {

    /**
     * These are stored as primitive ints, although getBorderLeft and getBorderTop return Integer
     * and their setters take Integer. A fresh object reports 0 for both.
     */
    private int borderLeft;
    private int borderTop;

    private String title;

    private String subTitle1;
    private String subTitle2;

    private String doc1;
    private String doc2;
    private String doc3;

    private String total1;
    private String total2;
    private String total3;
    private String total4;

    private String detail1;
    private String detail2;
    private String detail3;
    private String detail4;

    private String obs;

    private String titleDoc1;
    private String titleDoc2;
    private String titleDoc3;

    private String titleTotal1;
    private String titleTotal2;
    private String titleTotal3;
    private String titleTotal4;

    private String titleDetail1;
    private String titleDetail2;
    private String titleDetail3;
    private String titleDetail4;

    private String titleHeader1;
    private String titleHeader2;
    private String titleHeader3;
    private String titleHeader4;
    private String titleHeader5;

    /**
     * Starts as an empty ArrayList, so a new sale returns an empty, modifiable list from
     * getListItem and rows may be appended to it directly.
     */
    private List<PrintModelItemImpactSale> listItem = new ArrayList<>();

    public String getTitle()
    {
        return title;
    }

    /**
     * Like every String setter here, this declares Exception, so callers must catch it or pass it
     * on.
     */
    public void setTitle(String title) throws Exception
    {

        // The title and both subtitles share a width of 49, centred.
        this.title = Print.getInstance().returnFormatString(49, title, "center");
    }

    public String getSubTitle1()
    {
        return subTitle1;
    }

    public void setSubTitle1(String subTitle1) throws Exception
    {

        this.subTitle1 = Print.getInstance().returnFormatString(49, subTitle1, "center");
    }

    public String getSubTitle2()
    {
        return subTitle2;
    }

    public void setSubTitle2(String subTitle2) throws Exception
    {

        this.subTitle2 = Print.getInstance().returnFormatString(49, subTitle2, "center");
    }

    public String getDoc1()
    {
        return doc1;
    }

    public void setDoc1(String doc1) throws Exception
    {

        // Document values are left-aligned to 13; together with their 10-wide labels from
        // setTitleDoc1 to setTitleDoc3 they add up to 23 columns.
        this.doc1 = Print.getInstance().returnFormatString(13, doc1, "left");
    }

    public String getDoc2()
    {
        return doc2;
    }

    public void setDoc2(String doc2) throws Exception
    {

        this.doc2 = Print.getInstance().returnFormatString(13, doc2, "left");
    }

    public String getDoc3()
    {
        return doc3;
    }

    public void setDoc3(String doc3) throws Exception
    {

        this.doc3 = Print.getInstance().returnFormatString(13, doc3, "left");
    }

    public String getTotal1()
    {
        return total1;
    }

    public void setTotal1(String total1) throws Exception
    {

        // Totals are left-aligned to 10, while their labels are right-aligned to 23, so a label
        // and its total together span 33 columns.
        this.total1 = Print.getInstance().returnFormatString(10, total1, "left");
    }

    public String getTotal2()
    {
        return total2;
    }

    public void setTotal2(String total2) throws Exception
    {

        this.total2 = Print.getInstance().returnFormatString(10, total2, "left");
    }

    public String getTotal3()
    {
        return total3;
    }

    public void setTotal3(String total3) throws Exception
    {

        this.total3 = Print.getInstance().returnFormatString(10, total3, "left");
    }

    public String getTotal4()
    {
        return total4;
    }

    public void setTotal4(String total4) throws Exception
    {

        this.total4 = Print.getInstance().returnFormatString(10, total4, "left");
    }

    public String getDetail1()
    {
        return detail1;
    }

    public void setDetail1(String detail1) throws Exception
    {

        // Only detail1 is left-aligned, to 29. Details 2 to 4 are centred in 12, the same width as
        // their labels from setTitleDetail2 to setTitleDetail4.
        this.detail1 = Print.getInstance().returnFormatString(29, detail1, "left");
    }

    public String getDetail2()
    {
        return detail2;
    }

    public void setDetail2(String detail2) throws Exception
    {

        this.detail2 = Print.getInstance().returnFormatString(12, detail2, "center");
    }

    public String getDetail3()
    {
        return detail3;
    }

    public void setDetail3(String detail3) throws Exception
    {

        this.detail3 = Print.getInstance().returnFormatString(12, detail3, "center");
    }

    public String getDetail4()
    {
        return detail4;
    }

    public void setDetail4(String detail4) throws Exception
    {

        this.detail4 = Print.getInstance().returnFormatString(12, detail4, "center");
    }

    public String getObs()
    {
        return obs;
    }

    public void setObs(String obs) throws Exception
    {

        // The note gets the widest field in this class, 74 columns, centred.
        this.obs = Print.getInstance().returnFormatString(74, obs, "center");
    }

    public String getTitleDoc1()
    {
        return titleDoc1;
    }

    public void setTitleDoc1(String titleDoc1) throws Exception
    {

        this.titleDoc1 = Print.getInstance().returnFormatString(10, titleDoc1, "left");
    }

    public String getTitleDoc2()
    {
        return titleDoc2;
    }

    public void setTitleDoc2(String titleDoc2) throws Exception
    {

        this.titleDoc2 = Print.getInstance().returnFormatString(10, titleDoc2, "left");
    }

    public String getTitleDoc3()
    {
        return titleDoc3;
    }

    public void setTitleDoc3(String titleDoc3) throws Exception
    {

        this.titleDoc3 = Print.getInstance().returnFormatString(10, titleDoc3, "left");
    }

    public String getTitleTotal1()
    {
        return titleTotal1;
    }

    public void setTitleTotal1(String titleTotal1) throws Exception
    {

        // Total labels use width 23 and are the only right-aligned fields in this class.
        this.titleTotal1 = Print.getInstance().returnFormatString(23, titleTotal1, "right");
    }

    public String getTitleTotal2()
    {
        return titleTotal2;
    }

    public void setTitleTotal2(String titleTotal2) throws Exception
    {

        this.titleTotal2 = Print.getInstance().returnFormatString(23, titleTotal2, "right");
    }

    public String getTitleTotal3()
    {
        return titleTotal3;
    }

    public void setTitleTotal3(String titleTotal3) throws Exception
    {

        this.titleTotal3 = Print.getInstance().returnFormatString(23, titleTotal3, "right");
    }

    public String getTitleTotal4()
    {
        return titleTotal4;
    }

    public void setTitleTotal4(String titleTotal4) throws Exception
    {

        this.titleTotal4 = Print.getInstance().returnFormatString(23, titleTotal4, "right");
    }

    public String getTitleDetail1()
    {
        return titleDetail1;
    }

    public void setTitleDetail1(String titleDetail1) throws Exception
    {

        // The label for detail1 is 8 wide and left-aligned, unlike the other three detail labels,
        // which are centred in 12.
        this.titleDetail1 = Print.getInstance().returnFormatString(8, titleDetail1, "left");
    }

    public String getTitleDetail2()
    {
        return titleDetail2;
    }

    public void setTitleDetail2(String titleDetail2) throws Exception
    {

        this.titleDetail2 = Print.getInstance().returnFormatString(12, titleDetail2, "center");
    }

    public String getTitleDetail3()
    {
        return titleDetail3;
    }

    public void setTitleDetail3(String titleDetail3) throws Exception
    {

        this.titleDetail3 = Print.getInstance().returnFormatString(12, titleDetail3, "center");
    }

    public String getTitleDetail4()
    {
        return titleDetail4;
    }

    public void setTitleDetail4(String titleDetail4) throws Exception
    {

        this.titleDetail4 = Print.getInstance().returnFormatString(12, titleDetail4, "center");
    }

    public String getTitleHeader1()
    {
        return titleHeader1;
    }

    public void setTitleHeader1(String titleHeader1) throws Exception
    {

        // The heading widths 7, 7, 33, 12 and 11 (70 in total) match those of
        // PrintModelItemImpactSale's valueHeader1 to valueHeader5, so headings and row cells share
        // widths. Change both classes together.
        this.titleHeader1 = Print.getInstance().returnFormatString(7, titleHeader1, "center");
    }

    public String getTitleHeader2()
    {
        return titleHeader2;
    }

    public void setTitleHeader2(String titleHeader2) throws Exception
    {

        this.titleHeader2 = Print.getInstance().returnFormatString(7, titleHeader2, "center");
    }

    public String getTitleHeader3()
    {
        return titleHeader3;
    }

    public void setTitleHeader3(String titleHeader3) throws Exception
    {

        this.titleHeader3 = Print.getInstance().returnFormatString(33, titleHeader3, "center");
    }

    public String getTitleHeader4()
    {
        return titleHeader4;
    }

    public void setTitleHeader4(String titleHeader4) throws Exception
    {

        this.titleHeader4 = Print.getInstance().returnFormatString(12, titleHeader4, "center");
    }

    public String getTitleHeader5()
    {
        return titleHeader5;
    }

    public void setTitleHeader5(String titleHeader5) throws Exception
    {

        this.titleHeader5 = Print.getInstance().returnFormatString(11, titleHeader5, "center");
    }

    public List<PrintModelItemImpactSale> getListItem()
    {
        return listItem;
    }

    /**
     * The list reference is stored as passed, so the caller's later edits appear here. Passing
     * null makes getListItem return null.
     */
    public void setListItem(List<PrintModelItemImpactSale> listItem) {

        this.listItem = listItem;
    }

    /**
     * Returning Integer boxes the stored int, so this value is never null.
     */
    public Integer getBorderLeft()
    {
        return borderLeft;
    }

    /**
     * The Integer argument is unboxed into the int field, so passing null throws
     * NullPointerException.
     */
    public void setBorderLeft(Integer borderLeft) {

        this.borderLeft = borderLeft;
    }

    public Integer getBorderTop()
    {
        return borderTop;
    }

    public void setBorderTop(Integer borderTop) {

        this.borderTop = borderTop;
    }

}
