/*
 * Tests the service's per-user settings as worker: hour conversion, properties, currency, user
 * column definitions and the resource detail carried in the init parameters. prs-user-data.sql
 * adds rows that belong to manager beside worker's. This lets the tests show that one user's saved
 * values do not reach another. Values are saved and read back through the service; one test also
 * counts rows straight from the userdata table.
 */
package com.pelsavia.pr.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelsavia.pr.common.datarec.DrCurrType;
import com.pelsavia.pr.common.datarec.DrProperty;
import com.pelsavia.pr.common.datarec.DrRsrcDetail;
import com.pelsavia.pr.common.datarec.DrUserCol;
import com.pelsavia.pr.common.datarec.DrUserHourConversion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * User columns, hour conversion, properties, currency and resource detail: the section of
 * ProgressReporterServiceImpl. Worker (user 2, resource 2) is logged on;
 * prs-user-data.sql adds user columns and manager's own property and hour conversion.
 */
public class PrsUserDataTest extends PrsTestBase {

	@Before
	public void logOnWorker() throws Exception {
		runSql("/prs-user-data.sql");
		assertTrue(logon("worker", "secret2").getSuccess());
	}

	@Test
	public void hourConversionComesFromPreferencesUntilTheUserSavesItsOwn() {
		// Before worker saves a conversion of its own, it comes from the preferences: 8 hours a
		// day and 2000 a year.
		DrUserHourConversion conversion = service().getUserHourConversion().get(0);
		assertEquals(8, conversion.getHoursPerDay(), 0);
		assertEquals(2000, conversion.getHoursPerYear(), 0);
		conversion.setHoursPerDay(7.5);
		conversion.setHoursPerWeek(37.5);
		conversion.setHoursPerMonth(162.5);
		conversion.setHoursPerYear(1950);
		// The second save changes only hours per week. The reload gives one row, with 30 and the
		// other three values from the first save, so saving again overwrites the user's row.
		service().saveUserHourConversion(conversion);
		conversion.setHoursPerWeek(30);
		service().saveUserHourConversion(conversion);
		List<DrUserHourConversion> saved = service().getUserHourConversion();
		assertEquals(1, saved.size());
		assertEquals(7.5, saved.get(0).getHoursPerDay(), 0);
		assertEquals(30, saved.get(0).getHoursPerWeek(), 0);
		assertEquals(162.5, saved.get(0).getHoursPerMonth(), 0);
		assertEquals(1950, saved.get(0).getHoursPerYear(), 0);
	}

	@Test
	public void savedPropertiesLoadBackAndOthersLoadWithNoValue() throws Exception {
		// sort is saved twice, first as date and then as name, and the later value wins. layout,
		// saved once, is kept.
		service().saveProperties(Arrays.asList(property("layout", "compact"), property("sort", "date")));
		service().saveProperties(Arrays.asList(property("sort", "name")));
		// The names to load go in with null values and come back filled, in the same order. filter
		// stays null for worker even though manager has a value for it.
		List<DrProperty> loaded = service().loadResourceProperties(
				new ArrayList<DrProperty>(Arrays.asList(property("layout", null), property("sort", null),
						property("filter", null))));
		assertEquals("compact", loaded.get(0).getValue());
		assertEquals("name", loaded.get(1).getValue());
		assertNull("manager's property is not worker's", loaded.get(2).getValue());
		// Worker's two properties occupy two rows, so the second save updated sort instead of
		// adding a row.
		assertEquals(2, count("SELECT COUNT(*) FROM userdata WHERE USER_ID = 2"));
	}

	@Test
	public void currencyIsTheUsersAndUserColumnsAreAllDefinitions() {
		// Currency follows the logged-on user: worker gets USD, and helper, after a new session
		// and logon, gets EUR.
		List<DrCurrType> currencies = service().getCurrencyType();
		assertEquals(1, currencies.size());
		assertEquals("USD", currencies.get(0).getCurrShortName());
		assertEquals("$", currencies.get(0).getCurrSymbol());
		List<DrUserCol> columns = service().getUserColumn("2");
		assertEquals(3, columns.size());
		assertEquals("UC1_TT", columns.get(0).getUserColName());
		assertEquals("Customer", columns.get(0).getUserColLabel());
		assertEquals("RSRC", columns.get(2).getTableName());
		newSession();
		assertTrue(logon("helper", "secret3").getSuccess());
		assertEquals("EUR", service().getCurrencyType().get(0).getCurrShortName());
	}

	@Test
	public void savedResourceDetailShowsInInitParameters() {
		// The detail is changed and saved whole, then read again from the init parameters.
		DrRsrcDetail detail = service().getInitParameters().getCurrentRsrcDetail();
		detail.setRsrcName("Walter Q. Worker");
		detail.setEmailAddr("walter@example.com");
		detail.setOfficePhone("555-0199");
		detail.setOtFlag(false);
		detail.setXferCompleteDayCnt(9);
		detail.setRoleId(0);
		service().saveResourceDetail(detail);
		DrRsrcDetail shown = service().getInitParameters().getCurrentRsrcDetail();
		assertEquals("Walter Q. Worker", shown.getRsrcName());
		assertEquals("walter@example.com", shown.getEmailAddr());
		assertEquals("555-0199", shown.getOfficePhone());
		// Fields the test left alone keep their stored values: the short name, the timesheet flag
		// and the not-started day count.
		assertEquals("WWOR", shown.getRsrcShortName());
		assertFalse(shown.getOtFlag());
		assertTrue(shown.getTimesheetFlag());
		assertEquals(9, shown.getXferCompleteDayCnt());
		assertEquals(6, shown.getXferNotstartDayCnt());
		assertEquals(0, shown.getRoleId());
	}

	private static DrProperty property(String name, String value) {
		DrProperty property = new DrProperty();
		property.setName(name);
		property.setValue(value);
		return property;
	}
}
