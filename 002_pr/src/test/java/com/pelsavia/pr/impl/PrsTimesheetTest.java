/*
 * Tests the service's timesheet calls as worker (resource 2), with prs-timesheet.sql adding
 * timesheets, hour rows and nonwork types to the seed's weekly periods. slot builds hour rows that
 * are all in period 4, the period holding today, and the hour counts go in as updateRsrcHour
 * arguments. Each hour change is checked twice: once through the service's reads, and once with
 * totals, which reads the assignment's pending totals straight from TASKRSRC over plain JDBC.
 * periods renders a period list as "id status" pairs, so a whole list compares as one string.
 */
package com.pelsavia.pr.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pelsavia.pr.common.DataSourceException;
import com.pelsavia.pr.common.StaticTypesConstants;
import com.pelsavia.pr.common.dataif.IDrNonworkType;
import com.pelsavia.pr.common.dataif.IDrRsrcHourDetail;
import com.pelsavia.pr.common.dataif.IDrStatus;
import com.pelsavia.pr.common.dataif.IDrTimesheetDetail;
import com.pelsavia.pr.common.dataif.IDrTimesheetPeriod;
import com.pelsavia.pr.common.datarec.DrRsrcHourDetail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Timesheet periods, timesheets, notes and resource hours: the section of
 * ProgressReporterServiceImpl, as worker (resource 2) with prs-timesheet.sql.
 */
public class PrsTimesheetTest extends PrsTestBase {

	/**
	 * Milliseconds in a day. A week crossing a daylight-saving change can differ from 6 * DAY by
	 * an hour, hence the DAY / 24 tolerance below.
	 */
	private static final long DAY = 24L * 60 * 60 * 1000;

	/**
	 * Loads this class's data and logs worker on.
	 */
	@Before
	public void logOnAsWorker() throws Exception {
		runSql("/prs-timesheet.sql");
		assertTrue(logon("worker", "secret2").getSuccess());
	}

	@Test
	public void periodsAroundTodayWithTheTimesheetStatus() {
		List<IDrTimesheetPeriod> periods = service().getTimesheetPeriods();
		// Of the six seed periods, only 2 to 5 come back, with worker's status in each. Period 5
		// shows TS_NotStarted, and the next test can still create a timesheet there.
		assertEquals("[2 TS_NotStarted, 3 TS_Approv, 4 TS_Active, 5 TS_NotStarted]", periods(periods));
		// Index 2 is period 4, the one holding today, so its start must not be after now.
		assertTrue(periods.get(2).getStart().getTime() <= System.currentTimeMillis());
	}

	@Test
	public void createdTimesheetIsSubmittedAndReopened() {
		service().createTimesheet(5);
		IDrTimesheetDetail detail = service().loadTimesheetData(5);
		assertEquals("TS_Active", detail.getStatusCode());
		assertEquals(2, detail.getUserId());
		// The end minus the start must be six days, give or take one hour. For example, Monday
		// 00:00 to Sunday 00:00 is 6 * DAY.
		assertEquals(6 * DAY, detail.getEnd().getTime() - detail.getStart().getTime(), DAY / 24);
		// A second create for the same period must throw DataSourceException rather than add a
		// duplicate.
		try {
			service().createTimesheet(5);
			fail("created twice");
		} catch (DataSourceException expected) {
		}
		// The review status also stamps the last received date. Going back to TS_Active works with
		// the same detail object loaded before the first status change.
		service().saveTimesheetStatus(detail, "TS_Review");
		assertNotNull(service().loadTimesheetData(5).getLastRecvDate());
		assertTrue(periods(service().getTimesheetPeriods()).endsWith("5 TS_Review]"));
		service().saveTimesheetStatus(detail, "TS_Active");
		assertTrue(periods(service().getTimesheetPeriods()).endsWith("5 TS_Active]"));
	}

	@Test
	public void notesAreSavedAndReadBack() {
		// Mixed scripts and characters outside Latin-1 check that notes come back as exactly the
		// text saved.
		String notes = "Überstunden für Kunde — 残業 ✓";
		service().saveTimesheetNotes(3, notes);
		assertEquals(notes, service().getTimesheetNotes(3).getTsNotes());
		// Period 5 has no timesheet here, and reading its notes gives null rather than an error.
		assertEquals(null, service().getTimesheetNotes(5).getTsNotes());
	}

	@Test
	public void hoursOnTwoDaysAndANonworkTypeMoveThePendingTotals() throws Exception {
		Date start = service().loadTimesheetData(4).getStart();
		// The calls add 8 regular hours plus 1 overtime hour on assignment 1 at the period start,
		// then 3 regular hours on the next day, whose row id is kept for later. The last adds 4
		// hours of nonwork type 2, which does not touch assignment 1.
		assertTrue(service().updateRsrcHour(slot(1, 0, start), 8, 1).getSuccess());
		IDrStatus second = service().updateRsrcHour(slot(1, 0, new Date(start.getTime() + DAY)), 3, 0);
		assertTrue(service().updateRsrcHour(slot(0, 2, start), 4, 0).getSuccess());
		// After adding 8+1 and 3+0, assignment 1's stored pending totals are 51/1, so it started
		// at 40/0. The end flag stays N.
		assertEquals("51.0/1.0 N", totals(1));
		// Giving the row the second call's id turns the call into an update: 3+0 becomes 1+2. The
		// totals therefore move by -2 and +2, from 51/1 to 49/3.
		DrRsrcHourDetail row = slot(1, 0, null);
		row.setRsrcHrId(second.getStatusObjectId());
		assertTrue(service().updateRsrcHour(row, 1, 2).getSuccess());
		assertEquals("49.0/3.0 N", totals(1));
		List<String> rows = new ArrayList<String>();
		for (IDrRsrcHourDetail h : service().getRsrcHourInfo(4)) {
			rows.add(h.getTaskRsrcId() + "/" + h.getNonworkTypeId() + ":" + h.getPendHrCnt() + "+" + h.getPendOtHrCnt());
		}
		// Period 4 now has five rows. The two nonwork rows come first: type 1 with 2 hours,
		// already in the data, and type 2 from this test. The three assignment rows follow in an
		// order the test does not rely on.
		assertEquals(5, rows.size());
		assertEquals("[0/1:2.0+0.0, 0/2:4.0+0.0]", rows.subList(0, 2).toString());
		assertTrue(rows.containsAll(Arrays.asList("1/0:8.0+1.0", "1/0:1.0+2.0", "1/0:4.0+1.0")));
	}

	@Test
	public void hoursThatMakeATotalNegativeAreRefused() throws Exception {
		// Assignment 2 starts at 0/0, so any negative hours would push a total below zero. The
		// service answers with a status code naming which total, regular, overtime or both,
		// instead of throwing.
		Date today = new Date();
		assertEquals(StaticTypesConstants.DBA_TOTAL_REG_HOURS_NEGATIVE,
				service().updateRsrcHour(slot(2, 0, today), -1, 0).getStatusCode());
		assertEquals(StaticTypesConstants.DBA_TOTAL_OT_HOURS_NEGATIVE,
				service().updateRsrcHour(slot(2, 0, today), 0, -1).getStatusCode());
		IDrStatus both = service().updateRsrcHour(slot(2, 0, today), -1, -1);
		assertFalse(both.getSuccess());
		assertEquals(StaticTypesConstants.DBA_TOTAL_REG_AND_OT_HOURS_NEGATIVE, both.getStatusCode());
		// Refused calls change no total and add no row, so period 4 keeps only its two loaded
		// rows.
		assertEquals("0.0/0.0 N", totals(2));
		assertEquals(2, service().getRsrcHourInfo(4).size());
	}

	@Test
	public void hourDetailsOfAnAssignmentOnADate() {
		// Looks up assignment 1 in timesheet 4 on today's date and finds row 7002 of the loaded
		// data, along with its total, pending and current counts.
		IDrRsrcHourDetail today = service().getRsrcHourDetails(false, 1, 4, new Date());
		assertEquals(7002, today.getRsrcHrId());
		assertEquals(1, today.getTaskRsrcId());
		assertEquals("8.0 8.0 4.0 1.0", today.getHrCnt() + " " + today.getPendHrCnt() + " " + today.getCurHrCnt()
				+ " " + today.getCurOtHrCnt());
		// Eight days ahead lies outside period 4. The lookup then returns a detail whose row id is
		// 0 rather than null.
		assertEquals(0, service().getRsrcHourDetails(false, 1, 4, new Date(System.currentTimeMillis() + 8 * DAY))
				.getRsrcHrId());
	}

	@Test
	public void completingMarksTheTimesheetsAssignments() throws Exception {
		// Completing timesheet 4 sets the pending-end flag to Y on assignment 1, which has hours
		// there, and leaves assignment 2 at N. The totals stay as they were.
		assertTrue(service().updateTaskRsrcStatus(4, true).getSuccess());
		assertEquals("40.0/0.0 Y", totals(1));
		assertEquals("0.0/0.0 N", totals(2));
	}

	@Test
	public void nonworkTypesInSequenceOrder() {
		List<String> codes = new ArrayList<String>();
		for (IDrNonworkType n : service().getAllNonworkTypes()) {
			codes.add(n.getNonworkTypeId() + " " + n.getNonworkCode());
		}
		// Sequence order puts loaded type 7001 before the seed's types 1 and 2, so the list is not
		// sorted by id.
		assertEquals("[7001 TRN, 1 VAC, 2 SICK]", codes.toString());
	}

	/** A new hour row of worker in period 4: of an assignment (or 0) or a nonwork type (or 0). */
	private static DrRsrcHourDetail slot(int taskRsrcId, int nonworkTypeId, Date workDate) {
		// Only keys are set here. An assignment row gets project 1 and the task flag; a nonwork
		// row gets project 0 and no flag.
		DrRsrcHourDetail d = new DrRsrcHourDetail();
		d.setRsrcId(2);
		d.setTsId(4);
		d.setTaskRsrcId(taskRsrcId);
		d.setNonworkTypeId(nonworkTypeId);
		d.setProjId(taskRsrcId == 0 ? 0 : 1);
		d.setTaskTsFlag(taskRsrcId != 0);
		d.setWorkDate(workDate);
		return d;
	}

	private static String periods(List<IDrTimesheetPeriod> periods) {
		List<String> result = new ArrayList<String>();
		for (IDrTimesheetPeriod p : periods) {
			result.add(p.getTsId() + " " + p.getStatusCode());
		}
		return result.toString();
	}

	/** An assignment's pending regular/overtime totals and pending-end flag, as stored. */
	private static String totals(int taskRsrcId) throws Exception {
		// Opens its own connection, so it reads what is stored in the table, apart from the
		// service and its persistence cache.
		try (Connection c = DriverManager.getConnection(databaseUrl(), DB_USER, DB_PASSWORD);
				PreparedStatement s = c.prepareStatement(
						"SELECT PEND_ACT_REG_QTY, PEND_ACT_OT_QTY, TS_PEND_ACT_END_FLAG FROM TASKRSRC WHERE TASKRSRC_ID = ?")) {
			s.setInt(1, taskRsrcId);
			try (ResultSet rs = s.executeQuery()) {
				// Assumes the row exists. The values print as doubles, so 51 shows as 51.0.
				rs.next();
				return rs.getDouble(1) + "/" + rs.getDouble(2) + " " + rs.getString(3);
			}
		}
	}
}
