-- Data of PrsTimesheetTest, on top of prs-base.sql. Ids 7000..7999.
-- Worker (resource 2) has an approved timesheet in period 3 and an active one in period 4 (today's).

INSERT INTO TIMESHT (TS_ID, RSRC_ID, DAILY_FLAG, STATUS_CODE, STATUS_DATE)
VALUES (3, 2, 'N', 'TS_Approv', NOW()), (4, 2, 'N', 'TS_Active', NOW());

-- Hour rows: 8 approved hours on assignment 1 in period 3; in period 4 today, 4 + 1 pending hours
-- on assignment 1 and 2 pending hours of vacation.
INSERT INTO RSRCHOUR (RSRC_HR_ID, HR_CNT, OT_HR_CNT, PEND_HR_CNT, PEND_OT_HR_CNT, TASK_TS_FLAG, STATUS_CODE,
  NONWORK_TYPE_ID, PROJ_ID, RSRC_ID, TS_ID, TASKRSRC_ID, WORK_DATE)
VALUES (7001, 8, 0, 8, 0, 'Y', 'TS_Approv', NULL, 1, 2, 3, 1,
    (SELECT START_DATE FROM TSDATES WHERE TS_ID = 3)),
  (7002, 0, 0, 4, 1, 'Y', 'TS_Active', NULL, 1, 2, 4, 1, CURRENT_DATE),
  (7003, 0, 0, 2, 0, 'N', 'TS_Active', 1, NULL, 2, 4, NULL, CURRENT_DATE);

-- A nonwork type that sorts first by its sequence number.
INSERT INTO NONWORK (NONWORK_TYPE_ID, NONWORK_CODE, NONWORK_TYPE, SEQ_NUM) VALUES (7001, 'TRN', 'Training', 0);
