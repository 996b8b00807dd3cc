package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

/**
 * The userhrconv 1/1 record identifies the methods you follow when calculating
 * hours. The hrs per day count is a work-hour (not 24-hour) count after you
 * subtract non-work hours such as breaks, lunches, and so forth. The hrs per
 * month count is your hrs per week count times your weeks per month count, and
 * the hrs per year count is your hrs per month count times your months per year
 * count. userhrconv is used to let you customize the conversion rates when
 * viewing quantities in terms of hours.
 */
public interface IDrUserHourConversion extends DataRec
{

  /**
   * The number of hours or other time units per day. Hours per Day <p/> Type:
   * <tt>double </tt> <p/> Table column: userhrconv.hrs_per_day <p/> Fields:
   * rw <p/> Returns dbtype: NUMBER <p/> Returns length: 22
   */
  public double getHoursPerDay();

  /**
   * Count work hours only: a 9-hour span with a 1-hour lunch is entered as 8, not 9 or 24.
   */
  public void setHoursPerDay(double HoursPerDay);

  /**
   * The number of hours or other time units per week. Hours per Week <p/>
   * Type: <tt>double </tt> <p/> Table column: userhrconv.hrs_per_week <p/>
   * Fields: rw <p/> Returns dbtype: NUMBER <p/> Returns length: 22
   */
  public double getHoursPerWeek();

  public void setHoursPerWeek(double HoursPerWeek);

  /**
   * The number of hours or other time units per month. Hours per Month <p/>
   * Type: <tt>double </tt> <p/> Table column: userhrconv.hrs_per_month <p/>
   * Fields: rw <p/> Returns dbtype: NUMBER <p/> Returns length: 22
   */
  public double getHoursPerMonth();

  /**
   * Hours per month is hours per week times weeks per month, for example 40 × 4 = 160.
   */
  public void setHoursPerMonth(double HoursPerMonth);

  /**
   * The number of hours or other time units per year. Hours per Year <p/>
   * Type: <tt>double </tt> <p/> Table column: userhrconv.hrs_per_year <p/>
   * Fields: rw <p/> Returns dbtype: NUMBER <p/> Returns length: 22
   */
  public double getHoursPerYear();

  /**
   * Hours per year is hours per month times months per year, for example 160 × 12 = 1920.
   */
  public void setHoursPerYear(double HoursPerYear);
}
