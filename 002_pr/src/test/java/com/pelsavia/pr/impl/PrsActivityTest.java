/*
 * Tests the service's activity and assignment calls on prs-base.sql plus prs-activity.sql, logged
 * on as worker before each test. The calls read task info and single summaries, and write a
 * summary, which worker is refused and manager is allowed in a new session. They also set and
 * clear actual dates, save pending figures of assignments, and list dependencies. Helpers build
 * the small records the service takes. One helper reads TASKRSRC over its own JDBC connection, for
 * a flag the service results do not show.
 */
package com.pelsavia.pr.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelsavia.pr.common.StaticTypesConstants;
import com.pelsavia.pr.common.dataif.IDrRsrcSummary;
import com.pelsavia.pr.common.dataif.IDrStatus;
import com.pelsavia.pr.common.dataif.IDrTaskSummary;
import com.pelsavia.pr.common.datarec.DrTaskDepend;
import com.pelsavia.pr.common.datarec.DrTaskRsrcActDate;
import com.pelsavia.pr.common.datarec.DrTaskSummary;

import java.math.BigDecimal;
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
 * Activities and their assignments: the section of ProgressReporterServiceImpl, on prs-base.sql
 * plus prs-activity.sql.
 */
public class PrsActivityTest extends PrsTestBase {

	/**
	 * Adds the activity data and logs worker (resource 2, whose profile refuses privilege 20) on.
	 */
	@Before
	public void loadActivitiesAndLogOn() throws Exception {
		// Adds the activity rows on top of the base data.
		runSql("/prs-activity.sql");
		assertTrue(logon("worker", "secret2").getSuccess());
	}

	@Test
	public void taskInfoIsSortedByWbsOrByCodeAndOneSummaryIsReRead() {
		// true orders by WBS and false by activity code. A2000 appears twice in each order, so
		// getTaskInfo returns two rows for that code.
		assertEquals(Arrays.asList("A2000", "A2000", "A1000", "A1010"), codes(service().getTaskInfo(1, true)));
		assertEquals(Arrays.asList("A1000", "A1010", "A2000", "A2000"), codes(service().getTaskInfo(1, false)));

		// summary(1, 0) looks the summary up by assignment id 1; the task id 0 is unused.
		IDrTaskSummary summary = service().getTaskSummaryById(summary(1, 0));
		assertEquals("Draw screens", summary.getTaskName());
		assertEquals("Alpha Project", summary.getProjName());
		assertEquals("Design", summary.getWbsName());
		assertEquals("DEV", summary.getRoleShortName());
		// Without an assignment id, the activity's assignment of the current resource.
		assertEquals(2, service().getTaskSummaryById(summary(0, 2)).getTaskRsrcId());
	}

	@Test
	public void taskSummaryIsWrittenOnlyWithPrivilege20() {
		IDrTaskSummary edited = service().getTaskSummaryById(summary(1, 0));
		edited.setTaskName("Draw all screens");
		// worker's profile refuses privilege 20, so the update fails with STATUS_FAIL_GENERAL and
		// the stored name is unchanged.
		IDrStatus refused = service().updateTaskSummary(edited);
		assertFalse(refused.getSuccess());
		assertEquals(StaticTypesConstants.STATUS_FAIL_GENERAL, refused.getStatusCode());
		assertEquals("Draw screens", service().getTaskSummaryById(summary(1, 0)).getTaskName());

		// A fresh session lets manager log on separately. The same edited record is then sent
		// again, with the end date one day (86400000 ms) later.
		newSession();
		assertTrue(logon("manager", "secret1").getSuccess());
		Date end = new Date(edited.getRsrcEndDate().getTime() + 86400000L);
		edited.setRsrcEndDate(end);
		IDrStatus done = service().updateTaskSummary(edited);
		assertTrue(done.getSuccess());
		IDrTaskSummary reread = service().getTaskSummaryById(summary(1, 0));
		assertEquals("Draw all screens", reread.getTaskName());
		assertEquals(end, reread.getRsrcEndDate());
	}

	@Test
	public void actualStartAndFinishAreSetAndClearedOnAnAssignment() throws Exception {
		// Truncated to whole seconds, for example 1234567 ms to 1234000 ms, so the date read back
		// can be equal to it.
		Date start = new Date(System.currentTimeMillis() / 1000 * 1000);
		assertTrue(service().updateTaskRsrcActStart(null, actDate(2, start)).getSuccess());
		assertEquals(start, own(2).getActStartDate());
		// Setting an actual start turns the activity's status code into TK_Active.
		assertEquals("TK_Active", service().getTaskSummaryById(summary(2, 0)).getStatusCode());

		assertTrue(service().updateTaskRsrcActFinish(null, actDate(2, start)).getSuccess());
		assertEquals(start, own(2).getActEndDate());
		// Setting an actual finish sets TASKRSRC's TS_PEND_ACT_END_FLAG to "Y".
		assertEquals("Y", pendActEndFlag(2));

		// Passing a null date clears the value: the finish is cleared first, then the start, and
		// the flag returns to "N".
		service().updateTaskRsrcActFinish(null, actDate(2, null));
		service().updateTaskRsrcActStart(null, actDate(2, null));
		assertNull(own(2).getActEndDate());
		assertNull(own(2).getActStartDate());
		assertEquals("N", pendActEndFlag(2));
	}

	@Test
	public void teamOrOwnAssignmentIsListedAndPendingFiguresOfTwoAreSaved() {
		// false lists the whole team of task 1 (worker, then manager); true lists only worker's
		// own assignment, id 1.
		List<IDrRsrcSummary> team = service().getResourcesAssignedToTask(1, false);
		assertEquals(Arrays.asList("WWOR", "MMAN"), Arrays.asList(team.get(0).getRsrcShortName(), team.get(1).getRsrcShortName()));
		List<IDrRsrcSummary> mine = service().getResourcesAssignedToTask(1, true);
		assertEquals(1, mine.size());
		assertEquals(1, mine.get(0).getTaskRsrcId());

		// worker has two assignments on task 9001, so the own-only list has two rows. Pending
		// figures are set on both, saved, and read back.
		List<IDrRsrcSummary> both = service().getResourcesAssignedToTask(9001, true);
		both.get(0).setPendActRegQty(new BigDecimal("4.5"));
		both.get(0).setPendRemainQty(new BigDecimal("1.5"));
		both.get(1).setPendActOtQty(new BigDecimal("2"));
		service().saveTaskRsrcSummary(9001, both);
		List<IDrRsrcSummary> saved = service().getResourcesAssignedToTask(9001, true);
		// compareTo is used because BigDecimal.equals also compares scale: 4.5 and 4.50 are not
		// equal, but compareTo gives 0.
		assertEquals(0, new BigDecimal("4.5").compareTo(saved.get(0).getPendActRegQty()));
		assertEquals(0, new BigDecimal("1.5").compareTo(saved.get(0).getPendRemainQty()));
		assertEquals(0, new BigDecimal("2").compareTo(saved.get(1).getPendActOtQty()));
	}

	@Test
	public void taskDependsListsPredecessorsAndSuccessors() {
		// For task 2, its predecessor comes first and its successor second.
		List<DrTaskDepend> depends = service().getTaskDepends(2);
		assertEquals(2, depends.size());
		DrTaskDepend predecessor = depends.get(0);
		assertEquals(1, predecessor.getPredTaskId());
		assertEquals("A1000", predecessor.getTaskCode());
		assertEquals("PR_FS", predecessor.getPredType());
		assertEquals("Walter Worker", predecessor.getRsrcName());
		DrTaskDepend successor = depends.get(1);
		assertEquals(9001, successor.getTaskId());
		assertEquals("Sign off", successor.getTaskName());
		// The lag is a floating value, so it is compared with a tolerance of 0.
		assertEquals(8, successor.getLagHrCnt(), 0);
		assertEquals("WS_Open", successor.getProjStatusCode());
	}

	private static List<String> codes(List<IDrTaskSummary> summaries) {
		List<String> codes = new ArrayList<String>();
		for (IDrTaskSummary s : summaries) {
			codes.add(s.getTaskCode());
		}
		return codes;
	}

	/**
	 * Builds a lookup record; the id that is not used is passed as 0.
	 */
	private static DrTaskSummary summary(int taskRsrcId, int taskId) {
		DrTaskSummary s = new DrTaskSummary();
		s.setTaskRsrcId(taskRsrcId);
		s.setTaskId(taskId);
		return s;
	}

	private static DrTaskRsrcActDate actDate(int taskRsrcId, Date date) {
		DrTaskRsrcActDate d = new DrTaskRsrcActDate();
		d.setTaskRsrcId(taskRsrcId);
		d.setActDate(date);
		return d;
	}

	/** The current resource's (only) assignment on an activity, as the service lists it. */
	private IDrRsrcSummary own(int taskId) {
		// Assumes the current resource has an assignment on the task, taking the first entry of
		// the own-only list.
		return service().getResourcesAssignedToTask(taskId, true).get(0);
	}

	private static String pendActEndFlag(int taskRsrcId) throws Exception {
		// Opens a separate connection with the test database credentials. The row must exist for
		// the assertion to pass.
		try (Connection c = DriverManager.getConnection(databaseUrl(), DB_USER, DB_PASSWORD);
				PreparedStatement s = c.prepareStatement("SELECT TS_PEND_ACT_END_FLAG FROM TASKRSRC WHERE TASKRSRC_ID = ?")) {
			s.setInt(1, taskRsrcId);
			try (ResultSet rs = s.executeQuery()) {
				assertTrue(rs.next());
				return rs.getString(1);
			}
		}
	}
}
