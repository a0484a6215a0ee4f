/*
 * Holds the raw text and layout numbers for a label print: three text lines, an offset from the
 * top and left of the page, how many columns and lines a page has, and cell size and gap values.
 * Unlike the other print models in this package, every setter stores its argument unchanged, with
 * no width formatting. Nothing is checked, so nulls, zeros and negative numbers all pass through
 * as given.
 */
package zalnoLix.print.impact;

import java.io.Serializable;

public class PrintModelImpactLabel implements Serializable{

    private String firstLine;
    private String secondLine;
    private String thirdLine;

    /**
     * The page offsets are floats, while the page column and line counts below are whole ints. All
     * of the cell values that follow are floats, including the cell column and line totals.
     */
    private float pageSpaceUp;
    private float pageSpaceLeft;
    private int pageTotalColumns;
    private int pageTotalLines;

    private float cellTotalColumns;
    /**
     * The capital C is part of the field name as it stands; getCellTotalLines and
     * setCellTotalLines read and write this field, so a rename has to touch both accessors.
     */
    private float CellTotalLines;
    private float cellBetweenSide;
    private float cellBetweenDown;

    public String getFirstLine()
    {
        return firstLine;
    }

    public void setFirstLine(String firstLine) {

        this.firstLine = firstLine;
    }

    public String getSecondLine()
    {
        return secondLine;
    }

    public void setSecondLine(String secondLine) {

        this.secondLine = secondLine;
    }

    public String getThirdLine()
    {
        return thirdLine;
    }

    public void setThirdLine(String thirdLine) {

        this.thirdLine = thirdLine;
    }

    public float getPageSpaceUp()
    {
        return pageSpaceUp;
    }

    public void setPageSpaceUp(float pageSpaceUp) {

        this.pageSpaceUp = pageSpaceUp;
    }

    public float getPageSpaceLeft()
    {
        return pageSpaceLeft;
    }

    public void setPageSpaceLeft(float pageSpaceLeft) {

        this.pageSpaceLeft = pageSpaceLeft;
    }

    public int getPageTotalColumns()
    {
        return pageTotalColumns;
    }

    public void setPageTotalColumns(int pageTotalColumns) {

        this.pageTotalColumns = pageTotalColumns;
    }

    public int getPageTotalLines()
    {
        return pageTotalLines;
    }

    public void setPageTotalLines(int pageTotalLines) {

        this.pageTotalLines = pageTotalLines;
    }

    public float getCellTotalColumns()
    {
        return cellTotalColumns;
    }

    public void setCellTotalColumns(float cellTotalColumns) {

        this.cellTotalColumns = cellTotalColumns;
    }

    public float getCellTotalLines()
    {
        return CellTotalLines;
    }

    public void setCellTotalLines(float cellTotalLines) {

        this.CellTotalLines = cellTotalLines;
    }

    public float getCellBetweenSide()
    {
        return cellBetweenSide;
    }

    public void setCellBetweenSide(float cellBetweenSide) {

        this.cellBetweenSide = cellBetweenSide;
    }

    public float getCellBetweenDown()
    {
        return cellBetweenDown;
    }

    public void setCellBetweenDown(float cellBetweenDown) {

        this.cellBetweenDown = cellBetweenDown;
    }

}
