/*
 * Exercises the timesheet activity-list calls of the service from PrsTestBase, against rows that
 * prs-activity-list.sql loads before each test. The calls cover adding and removing assignments on
 * a timesheet, listing by date range, cloning from one timesheet to another, project lists, task
 * search and self-assignment. Each test first logs on as worker or helper, and the expectations
 * depend on that resource. Small builders turn ids into the records the service takes. Mappers
 * turn its results into lists of assignment ids or project short names for comparison.
 */
package com.pelsavia.pr.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pelsavia.pr.common.DataSourceException;
import com.pelsavia.pr.common.StaticTypesConstants;
import com.pelsavia.pr.common.dataif.IDrProject;
import com.pelsavia.pr.common.dataif.IDrStatus;
import com.pelsavia.pr.common.dataif.IDrTaskRsrc;
import com.pelsavia.pr.common.dataif.IDrTaskSummary;
import com.pelsavia.pr.common.dataif.IDrTimesheetTask;
import com.pelsavia.pr.common.dataif.IDrTsTaskBrief;
import com.pelsavia.pr.common.datarec.DataRec;
import com.pelsavia.pr.common.datarec.DrStatus;
import com.pelsavia.pr.common.datarec.DrTSCloneOptions;
import com.pelsavia.pr.common.datarec.DrTaskRange;
import com.pelsavia.pr.common.datarec.DrTaskRsrc;
import com.pelsavia.pr.common.datarec.DrTaskSearchCriteria;
import com.pelsavia.pr.common.datarec.DrTaskSearchResult;
import com.pelsavia.pr.common.datarec.DrTaskSummary;
import com.pelsavia.pr.common.datarec.DrTimesheetPeriod;
import com.pelsavia.pr.common.datarec.DrTimesheetTask;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * The timesheet's activity list, projects, search and self-assignment: the section of
 * ProgressReporterServiceImpl, on the data of prs-activity-list.sql.
 */
public class PrsActivityListTest extends PrsTestBase {

	@Before
	public void loadData() throws Exception {
		runSql("/prs-activity-list.sql");
	}

	@Test
	public void addedActivitiesAppearAndARemovedOneGoesWithItsPendingHours() throws Exception {
		logon("worker", "secret2");
		// task(tsId, taskRsrcId) carries only the timesheet and assignment ids. After this add,
		// exactly one RSRCHOUR row is expected for assignment 1 on timesheet 4.
		service().addActivitiesToTimesheet(Arrays.asList(task(4, 1), task(4, 2), task(4, 8001)));
		assertEquals(1, count("SELECT COUNT(*) FROM RSRCHOUR WHERE TS_ID = 4 AND TASKRSRC_ID = 1"));
		// Assignment 4 is missing here but present in the next line, so it appears only when
		// completed activities are included.
		assertEquals(Arrays.asList(1, 2, 8001), briefIds(4, false));
		assertEquals(Arrays.asList(1, 2, 4, 8001), briefIds(4, true));
		service().removeActivitiesFromTimesheet(Arrays.asList(task(4, 1)));
		assertEquals(Arrays.asList(2, 8001), briefIds(4, false));
		// count() returns the first column of the single row, so here it reads a quantity.
		// Assignment 1's pending regular quantity is expected to be 34 after the removal.
		assertEquals(34, count("SELECT PEND_ACT_REG_QTY FROM TASKRSRC WHERE TASKRSRC_ID = 1"));
	}

	@Test(expected = DataSourceException.class)
	public void anotherResourcesAssignmentIsRefused() {
		logon("worker", "secret2");
		// Assignment 3 is not worker's, so adding it must throw DataSourceException.
		service().addActivitiesToTimesheet(Arrays.asList(task(4, 3)));
	}

	@Test
	public void rangesSelectTheAssignmentsWhoseDatesMeetEither() {
		logon("worker", "secret2");
		// Offsets are days from today: past spans 30 to 20 days ago, and ahead spans midnight 8
		// days ahead to midnight 9 days ahead. An assignment is listed if its dates meet either
		// range.
		DrTaskRange past = range(-30, -20);
		DrTaskRange ahead = range(8, 9);
		List<Integer> ids = new ArrayList<Integer>();
		for (IDrTsTaskBrief brief : service().getTasksInRange(past, ahead)) {
			ids.add(brief.getTaskRsrcId());
		}
		// Assignment 4, completed in the first test, is among the ones these ranges select.
		assertEquals(Arrays.asList(2, 4, 8001), ids);
		// The summaries cover the same three assignments, in the same order as the briefs.
		List<IDrTaskSummary> summaries = service().getTaskSummariesInRange(past, ahead);
		assertEquals(3, summaries.size());
		assertEquals("Pour base", summaries.get(1).getTaskName());
		assertEquals("Alpha Project", summaries.get(2).getProjName());
	}

	@Test
	public void cloneListsTheSourceAndCurrentActivitiesNotOnTheTarget() {
		logon("worker", "secret2");
		// Clones from timesheet 4 to timesheet 5, adding current activities whose dates meet days
		// 8 to 9.
		DrTSCloneOptions options = new DrTSCloneOptions();
		options.setFromTSid(4);
		options.setToTSid(5);
		options.setAddCurrent(true);
		options.setStart(day(8));
		options.setEnd(day(9));
		// Without includeCompleted, the completed assignment 4 is left out; setting the flag adds
		// it between 1 and 8001.
		assertEquals(Arrays.asList(1, 8001), summaryIds(service().getTsTaskBriefFromTS(options)));
		options.setIncludeCompleted(true);
		assertEquals(Arrays.asList(1, 4, 8001), summaryIds(service().getTsTaskBriefFromTS(options)));
	}

	@Test
	public void timesheetProjectsAreTheResourcesAndOpenProjectsTheOpenOnes() {
		logon("worker", "secret2");
		List<IDrProject> mine = service().getTimesheetProjects();
		// worker's timesheet projects are ALPHA and BETA. The open projects are ALPHA and GAMMA,
		// and GAMMA does not allow multiple assignments of a resource.
		assertEquals(Arrays.asList("ALPHA", "BETA"), shortNames(mine));
		assertEquals("Alpha Project", mine.get(0).getProjName());
		List<IDrProject> open = service().getOpenProjects();
		assertEquals(Arrays.asList("ALPHA", "GAMMA"), shortNames(open));
		assertFalse(open.get(1).getRsrcMultiAssignFlag());
	}

	@Test
	public void searchFindsActivitiesOfAProjectByCodeAndByName() {
		logon("helper", "secret3");
		DrTaskSearchCriteria criteria = new DrTaskSearchCriteria();
		criteria.setProjId(1);
		// With the default search field, the pattern "010" matches only code A1010, whose
		// assignment belongs to worker under role DEV.
		criteria.setTaskCodePattern("010");
		List<DrTaskSearchResult> byCode = service().doTaskSearch(criteria);
		assertEquals(1, byCode.size());
		assertEquals("A1010", byCode.get(0).getTaskCode());
		assertEquals("Walter Worker", byCode.get(0).getRsrcName());
		assertEquals("DEV", byCode.get(0).getRoleShortName());
		criteria.setSearchField("task_name");
		criteria.setSearchMode("prefix");
		// Searches task names by prefix. The lower-case "test" is expected to find "Test screens".
		criteria.setTaskCodePattern("test");
		List<DrTaskSearchResult> byName = service().doTaskSearch(criteria);
		assertEquals(1, byName.size());
		assertEquals("Test screens", byName.get(0).getTaskName());
	}

	@Test
	public void assignActivitiesAssignsTheResourceWithNewIds() throws Exception {
		logon("helper", "secret3");
		// helper (resource 3) assigns himself to task 1 as non-primary and to task 2 as primary.
		// Statuses come back in the order of the list.
		List<IDrStatus> statuses = service().assignActivities(Arrays.<IDrTaskRsrc>asList(assignment(1, false),
				assignment(2, true)));
		assertTrue(statuses.get(0).getSuccess());
		assertTrue(statuses.get(1).getSuccess());
		int id = statuses.get(1).getStatusObjectId();
		// The status object id is the new assignment id. It is expected above 100000 and different
		// from the first new id.
		assertTrue(id > 100000 && id != statuses.get(0).getStatusObjectId());
		assertEquals(3, count("SELECT RSRC_ID FROM TASKRSRC WHERE TASKRSRC_ID = " + id));
		assertEquals(2, count("SELECT TASK_ID FROM TASKRSRC WHERE TASKRSRC_ID = " + id));
		// Only the primary assignment changes the task's own resource: task 2 now has RSRC_ID 3,
		// while task 1 keeps 2.
		assertEquals(3, count("SELECT RSRC_ID FROM TASK WHERE TASK_ID = 2"));
		assertEquals(2, count("SELECT RSRC_ID FROM TASK WHERE TASK_ID = 1"));
	}

	@Test
	public void selfAssignmentIsRefusedWithoutSelfAddOrOnATakenOneResourceActivity() throws Exception {
		logon("helper", "secret3");
		// Task 3 is expected to refuse self-addition, and 8002 to be a one-resource activity that
		// is already taken.
		List<IDrStatus> statuses = service().assignActivities(Arrays.<IDrTaskRsrc>asList(assignment(3, false),
				assignment(8002, false)));
		for (IDrStatus status : statuses) {
			assertFalse(status.getSuccess());
			assertEquals(StaticTypesConstants.STATUS_FAIL_GENERAL, status.getStatusCode());
		}
		// Both refusals add nothing, so resource 3 still has its single TASKRSRC row.
		assertEquals(1, count("SELECT COUNT(*) FROM TASKRSRC WHERE RSRC_ID = 3"));
	}

	@Test
	public void assignAndAddPutsTheNewAssignmentsOnTheTimesheet() {
		logon("helper", "secret3");
		// Results follow the input order. A success is a DrTaskSummary of the new assignment, and
		// a refusal is a DrStatus; hence the casts below.
		List<DataRec> results = service().assignAndAddActivities(4, Arrays.<IDrTaskRsrc>asList(assignment(8003, false),
				assignment(3, false)));
		DrTaskSummary added = (DrTaskSummary) results.get(0);
		assertEquals(8003, added.getTaskId());
		assertEquals("Gamma Project", added.getProjName());
		assertFalse(((DrStatus) results.get(1)).getSuccess());
		// Timesheet 4 lists assignment 3 followed by the newly created one; the refused task 3
		// added nothing.
		assertEquals(Arrays.asList(3, added.getTaskRsrcId()), briefIds(4, false));
	}

	private static IDrTimesheetTask task(int tsId, int taskRsrcId) {
		DrTimesheetTask task = new DrTimesheetTask();
		task.setTsId(tsId);
		task.setTaskRsrcId(taskRsrcId);
		return task;
	}

	/**
	 * Every assignment uses role 1 and per-hour quantities of 1, so only the task and the primary
	 * flag vary between calls.
	 */
	private static DrTaskRsrc assignment(int taskId, boolean primary) {
		DrTaskRsrc assignment = new DrTaskRsrc();
		assignment.setTaskId(taskId);
		assignment.setRoleId(1);
		assignment.setPrimaryFlag(primary);
		assignment.setRemain_Qty_Per_Hr(1);
		assignment.setTarget_Qty_Per_Hr(1);
		return assignment;
	}

	/**
	 * Lists the assignment ids of a timesheet's task briefs. includeCompleted decides whether
	 * completed assignments such as 4 are listed.
	 */
	private List<Integer> briefIds(int tsId, boolean includeCompleted) {
		DrTimesheetPeriod period = new DrTimesheetPeriod();
		period.setTsId(tsId);
		period.setIncludeCompletedActivities(includeCompleted);
		List<Integer> ids = new ArrayList<Integer>();
		for (IDrTsTaskBrief brief : service().loadTaskBriefs(period)) {
			ids.add(brief.getTaskRsrcId());
		}
		return ids;
	}

	private static List<Integer> summaryIds(List<DrTaskSummary> summaries) {
		List<Integer> ids = new ArrayList<Integer>();
		for (DrTaskSummary summary : summaries) {
			ids.add(summary.getTaskRsrcId());
		}
		return ids;
	}

	private static List<String> shortNames(List<IDrProject> projects) {
		List<String> names = new ArrayList<String>();
		for (IDrProject project : projects) {
			names.add(project.getProjShortName());
		}
		return names;
	}

	/** Midnight of today plus some days, as the data's CURRENT_DATE +/- INTERVAL. */
	private static Date day(int days) {
		// Takes local midnight in the JVM's default zone; for example, day(0) is the start of
		// today and day(-30) the start of the day thirty days back.
		return Date.from(LocalDate.now().plusDays(days).atStartOfDay(ZoneId.systemDefault()).toInstant());
	}

	/**
	 * Builds a range from day offsets; range(8, 9) runs from midnight 8 days ahead to midnight 9
	 * days ahead.
	 */
	private static DrTaskRange range(int fromDays, int toDays) {
		DrTaskRange range = new DrTaskRange();
		range.setStart(day(fromDays));
		range.setEnd(day(toDays));
		return range;
	}
}
