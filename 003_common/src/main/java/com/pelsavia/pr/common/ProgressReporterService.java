/*
 * Declares the data-access contract clients use to read and write timesheets, their task and
 * resource-hour rows, task memos and steps, documents, user-defined field values and user
 * settings, plus logon, logout and session upkeep. Results come back as IDr interfaces or concrete
 * Dr records from the common data packages. Some writes return an IDrStatus while others are void.
 * DataSourceException is unchecked, so its throws clauses only document intent, and methods
 * declared without it can still raise it or any other runtime exception. No shared state or call
 * order is fixed here; that rests with the implementing class.
 */
package com.pelsavia.pr.common;

import com.pelsavia.pr.common.dataif.IDrGreeting;
import com.pelsavia.pr.common.dataif.IDrNonworkType;
import com.pelsavia.pr.common.dataif.IDrProject;
import com.pelsavia.pr.common.dataif.IDrRsrcHourDetail;
import com.pelsavia.pr.common.dataif.IDrRsrcSummary;
import com.pelsavia.pr.common.dataif.IDrStatus;
import com.pelsavia.pr.common.dataif.IDrSubRsrc;
import com.pelsavia.pr.common.dataif.IDrTaskMemo;
import com.pelsavia.pr.common.dataif.IDrTaskRange;
import com.pelsavia.pr.common.dataif.IDrTaskRsrc;
import com.pelsavia.pr.common.dataif.IDrTaskRsrcActDate;
import com.pelsavia.pr.common.dataif.IDrTaskSummary;
import com.pelsavia.pr.common.dataif.IDrTimesheetDetail;
import com.pelsavia.pr.common.dataif.IDrTimesheetNotes;
import com.pelsavia.pr.common.dataif.IDrTimesheetPeriod;
import com.pelsavia.pr.common.dataif.IDrTimesheetTask;
import com.pelsavia.pr.common.dataif.IDrTsTaskBrief;
import com.pelsavia.pr.common.dataif.IDrUDFValue;
import com.pelsavia.pr.common.datarec.DataRec;
import com.pelsavia.pr.common.datarec.DrCurrType;
import com.pelsavia.pr.common.datarec.DrDocumentDetail;
import com.pelsavia.pr.common.datarec.DrDocumentSummary;
import com.pelsavia.pr.common.datarec.DrProperty;
import com.pelsavia.pr.common.datarec.DrRsrcDetail;
import com.pelsavia.pr.common.datarec.DrRtcLogon;
import com.pelsavia.pr.common.datarec.DrTSCloneOptions;
import com.pelsavia.pr.common.datarec.DrTaskDepend;
import com.pelsavia.pr.common.datarec.DrTaskMemo;
import com.pelsavia.pr.common.datarec.DrTaskSearchCriteria;
import com.pelsavia.pr.common.datarec.DrTaskSearchResult;
import com.pelsavia.pr.common.datarec.DrTaskSummary;
import com.pelsavia.pr.common.datarec.DrTimesheetPeriod;
import com.pelsavia.pr.common.datarec.DrTsTaskBrief;
import com.pelsavia.pr.common.datarec.DrUDFType;
import com.pelsavia.pr.common.datarec.DrUDFValue;
import com.pelsavia.pr.common.datarec.DrUserCol;
import com.pelsavia.pr.common.datarec.DrUserHourConversion;
import com.pelsavia.pr.common.to.InitParameters;

import java.util.Date;
import java.util.List;
import java.util.Vector;

public interface ProgressReporterService {
    // constants
    int DBA_UNKNOWN_ERROR_OCCURED = 42;

    /**
     * Returns the whole timesheet for the given id; the IDrTimesheetDetail it yields is the type
     * saveTimesheetStatus takes back in.
     */
    IDrTimesheetDetail loadTimesheetData(int timesheetId)
            throws DataSourceException;

    /**
     * sortByWBS picks the ordering of the returned summaries; with false the ordering is left to
     * the implementation.
     */
    List<IDrTaskSummary> getTaskInfo(int projectObjectId, boolean sortByWBS)
            throws DataSourceException;

    /**
     * Resource-hour rows of one timesheet; each row is the type updateRsrcHour takes along with
     * new reg_hours and ot_hours values.
     */
    List<IDrRsrcHourDetail> getRsrcHourInfo(int timesheetId)
            throws DataSourceException;

    /**
     * @throws LoginException
     *          if expired.
     */
    void logout() throws LoginException;

    List<IDrTimesheetPeriod> getTimesheetPeriods() throws DataSourceException;

    List<IDrSubRsrc> getSubordinates(String objectId)
            throws DataSourceException;

    List<DrCurrType> getCurrencyType() throws DataSourceException;

    /**
     * The status travels as a String rather than one of the int codes, so the accepted values are
     * set by the implementation.
     */
    void saveTimesheetStatus(IDrTimesheetDetail timesheet, String status)
            throws DataSourceException;

    /**
     * Throws a DataSourceException if something goes wrong.
     */
    void createTimesheet(int timesheetPeriodObjectId)
            throws DataSourceException;

    /**
     * Throws a DataSourceException if the privileges for this user could not be
     * ascertained, or if the privType is not recognized.
     */
    boolean getUserPrivileges(String userObjectId, int privType)
            throws DataSourceException;

    /**
     * 用于更新timesheet中的activity时用于修改时间
     *
     * @param obj
     * @param reg_hours
     * @param ot_hours
     * @return IDrStatus
     * @throws DataSourceException
     */

    IDrStatus updateRsrcHour(IDrRsrcHourDetail obj, double reg_hours, double ot_hours)
            throws DataSourceException;

    IDrStatus updateTaskRsrcStatus(int timesheetId, boolean completing) throws DataSourceException;

    IDrStatus updateTaskSummary(IDrTaskSummary task) throws DataSourceException;

    void saveResourceDetail(DrRsrcDetail drRsrcDetail) throws DataSourceException;

    List<IDrStatus> assignActivities(List<IDrTaskRsrc> taskRsrcList) throws DataSourceException;

    void saveUserHourConversion(DrUserHourConversion userHourConversion) throws DataSourceException;

    List<DrUDFValue> getUDFValues(int parentObjectId) throws DataSourceException;

    List<DrUserHourConversion> getUserHourConversion() throws DataSourceException;

    void applyDocumentStatus(Vector<DrDocumentDetail> documentDetails) throws DataSourceException;

    /**
     * Unlike assignActivities, this takes the target timesheet id and returns general DataRec
     * records rather than IDrStatus results.
     */
    List<DataRec> assignAndAddActivities(int timesheetObjectId, List<IDrTaskRsrc> activities) throws DataSourceException;

    List<DrTaskDepend> getTaskDepends(int taskId) throws DataSourceException;

    IDrTaskSummary getTaskSummaryById(IDrTaskSummary task) throws DataSourceException;

    List<DrUserCol> getUserColumn(String userId) throws DataSourceException;

    List<IDrRsrcSummary> getResourcesAssignedToTask(int taskId, boolean userOnly) throws DataSourceException;

    /**
     * The caller supplies now, so the time used for the lookup comes from the client;
     * getServerDate gives the server's own time.
     */
    IDrRsrcHourDetail getRsrcHourDetails(boolean bClassicTimesheetUpdateRsrcHour, int taskObjectId,
                                         int timesheetPeriodObjectId, Date now) throws DataSourceException;

    void addActivitiesToTimesheet(List<IDrTimesheetTask> tasks) throws DataSourceException;

    void removeActivitiesFromTimesheet(List<IDrTimesheetTask> tasks) throws DataSourceException;

    List<DrDocumentSummary> getDocumentSummary(int taskId) throws DataSourceException;

    /**
     * Takes two IDrTaskRange bounds and returns brief rows; getTaskSummariesInRange takes the same
     * pair but returns full IDrTaskSummary rows.
     */
    List<IDrTsTaskBrief> getTasksInRange(IDrTaskRange taskRange1, IDrTaskRange taskRange2) throws DataSourceException;

    List<IDrTaskSummary> getTaskSummariesInRange(IDrTaskRange taskRange1, IDrTaskRange taskRange2) throws DataSourceException;

    List<IDrNonworkType> getAllNonworkTypes() throws DataSourceException;

    /**
     * Declares no throws clause, unlike its neighbours; failures can still surface as runtime
     * exceptions such as DataSourceException.
     */
    IDrTimesheetNotes getTimesheetNotes(int timesheetId);

    void saveTimesheetNotes(int timesheetId, String notes);

    List<IDrProject> getTimesheetProjects() throws DataSourceException;

    List<IDrProject> getOpenProjects() throws DataSourceException;

    /**
     * Each StepData ties a step memo and its UDF values to taskObjectId; StepDataImpl is the shown
     * implementation.
     */
    List<StepData> getTaskStepData(int taskObjectId);

    void saveTaskRsrcSummary(int taskObjectId, List<IDrRsrcSummary> rsrcs) throws DataSourceException;

    DrDocumentDetail getDocumentDetail(int docID) throws DataSourceException;

    void saveTaskMemo(IDrTaskMemo taskMemo);

    void saveNewPassword(String password) throws DataSourceException;

    void updateUdfValue(int typeObjectId, IDrUDFValue udfValue);

    /**
     * Per-project flags that gate editing UDFs and viewing or editing cost UDFs; the no-argument
     * UDFModificationFlags denies all three.
     */
    UDFModificationFlags getUDFModificationFlags(int projectObjectId);

    /**
     * Actual start and finish are set through separate calls, each taking the task and one
     * resource's actual-date record and returning an IDrStatus.
     */
    IDrStatus updateTaskRsrcActStart(IDrTaskSummary task, IDrTaskRsrcActDate rsrc);

    IDrStatus updateTaskRsrcActFinish(IDrTaskSummary task, IDrTaskRsrcActDate rsrc);

    /**
     * Returns the server time as a long rather than a Date, so callers convert it themselves.
     */
    long getServerDate();

    void reset();

    void clearCaches();

    InitParameters getInitParameters();

    /**
     * Reports the outcome in the returned IDrStatus rather than through a declared exception.
     */
    IDrStatus logon(DrRtcLogon dbLogon);

    IDrGreeting initialize();

    /**
     * Takes and returns DrProperty lists; saveProperties writes the same record type back.
     */
    List<DrProperty> loadResourceProperties(List<DrProperty> props);

    List<DrUDFType> getUDFTypes();

    void saveProperties(List<DrProperty> props);

    List<DrTaskSearchResult> doTaskSearch(DrTaskSearchCriteria criteria);

    List<DrTaskMemo> getTaskDetail(int taskObjectId);

    List<DrTaskMemo> getTaskProcs(int taskObjectId);

    DrTaskMemo getTaskFeedback(int taskObjectId) throws DataSourceException;

    /**
     * Takes a Vector, as applyDocumentStatus does, so several memos are saved in one call;
     * getTaskFeedback reads back a single memo.
     */
    void updateTaskFeedback(Vector<DrTaskMemo> taskMemos) throws DataSourceException;

    DrTaskMemo getManagerNotes(int taskObjectId) throws DataSourceException;

    /**
     * Returns DrTaskSummary rows selected by the given DrTSCloneOptions.
     */
    List<DrTaskSummary> getTsTaskBriefFromTS(DrTSCloneOptions options);

    /**
     * Briefs for one timesheet period, passed as the concrete DrTimesheetPeriod record.
     */
    List<DrTsTaskBrief> loadTaskBriefs(DrTimesheetPeriod currentPeriod);
}
