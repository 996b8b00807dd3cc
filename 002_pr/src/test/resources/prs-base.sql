-- Seed data shared by the ProgressReporterService tests (PrsTestBase), on a fresh schema.sql.
-- Ids 1..999; each issue's own file uses N*1000..N*1000+999. Dates are relative to CURRENT_DATE.
-- Users (password): 1 manager (secret1, profile 1), 2 worker (secret2, profile 2, resource 2 under
-- resource 1), 3 helper (secret3, profile 2). USESSION 1 belongs to worker on host 127.0.0.1.

-- Generated keys start above every id the test data uses.
UPDATE NEXTKEY SET KEY_SEQ_NUM = 100000;

INSERT INTO prefer (PREFER_ID, ALLOW_USER_TIME_PERIOD_FLAG, COMPLETE_TASK_HRS_FLAG, TS_DAILY_FLAG, DATABASE_VERSION,
  DAY_CHAR, FUTURE_TS_CNT, FUTURE_TS_HRS_FLAG, HOUR_CHAR, HR_DECIMAL_CNT, DAY_HR_CNT, WEEK_HR_CNT, MONTH_HR_CNT,
  YEAR_HR_CNT, MINUTE_CHAR, MONTH_CHAR, NOTSTART_TASK_HRS_FLAG, PAST_TS_CNT, POSTEND_TASK_HRS_FLAG,
  PRESTART_TASK_HRS_FLAG, TS_APPROVAL_LEVEL, WEEK_CHAR, WEEK_START_DAY_NUM, XFER_COMPLETE_DAY_CNT,
  XFER_NOTSTART_DAY_CNT, YEAR_CHAR)
VALUES (1, 'N', 'Y', 'N', '7.0', 'd', 1, 'N', 'h', 2, 8, 40, 172, 2000, 'm', 'mo', 'Y', 2, 'N', 'N', 2, 'w', 1, 5,
  5, 'y');

INSERT INTO DOCSTAT (DOC_STATUS_ID, DOC_STATUS_CODE) VALUES (1, 'Draft'), (2, 'Approved');

INSERT INTO CALENDAR (CLNDR_ID, CLNDR_NAME, DEFAULT_FLAG, DAY_HR_CNT, WEEK_HR_CNT, MONTH_HR_CNT, YEAR_HR_CNT)
VALUES (1, 'Standard', 'Y', 8, 40, 172, 2000);

INSERT INTO CURRTYPE (CURR_ID, BASE_EXCH_RATE, CURR_SHORT_NAME, CURR_SYMBOL, CURR_TYPE, DECIMAL_DIGIT_CNT,
  DECIMAL_SYMBOL, DIGIT_GROUP_SYMBOL, GROUP_DIGIT_CNT, NEG_CURR_FMT_TYPE, POS_CURR_FMT_TYPE)
VALUES (1, 1, 'USD', '$', 'US Dollar', 2, '.', ',', 3, '(#1.1)', '#1.1'),
  (2, 0.9, 'EUR', 'E', 'Euro', 2, ',', '.', 3, '-1.1 #', '1.1 #');

INSERT INTO NONWORK (NONWORK_TYPE_ID, NONWORK_CODE, NONWORK_TYPE, SEQ_NUM)
VALUES (1, 'VAC', 'Vacation', 1), (2, 'SICK', 'Sick leave', 2);

INSERT INTO OBS (OBS_ID, OBS_NAME, SEQ_NUM) VALUES (1, 'Enterprise', 1);

INSERT INTO ROLES (ROLE_ID, ROLE_SHORT_NAME, ROLE_NAME) VALUES (1, 'DEV', 'Developer');

-- Profile 1 allows privileges 12, 20, 21 and 22; profile 2 refuses 20 and 22 and has no row for 12 and 21.
INSERT INTO PROFILE (PROF_ID) VALUES (1), (2);
INSERT INTO PROFPRIV (PROF_ID, PRIV_NUM, ALLOW_FLAG) VALUES (1, 12, 'Y'), (1, 20, 'Y'), (1, 21, 'Y'), (1, 22, 'Y'),
  (2, 20, 'N'), (2, 22, 'N');

INSERT INTO USERS (USER_ID, USER_NAME, PASSWD, EMAIL_ADDR, CURR_ID, PROF_ID, ALL_RSRC_ACCESS_FLAG, GLOBAL_FLAG)
VALUES (1, 'manager', 'secret1', 'manager@example.com', 1, 1, 'Y', 'Y'),
  (2, 'worker', 'secret2', 'worker@example.com', 1, 2, 'N', 'N'),
  (3, 'helper', 'secret3', 'helper@example.com', 2, 2, 'N', 'N');

-- Resource 4 (equipment, no user) is under resource 1 too, but is no subordinate with a user.
INSERT INTO RSRC (RSRC_ID, ACTIVE_FLAG, EMAIL_ADDR, OFFICE_PHONE, OT_FLAG, RSRC_NAME, RSRC_SHORT_NAME, RSRC_TYPE,
  ROLE_ID, TIMESHEET_FLAG, XFER_COMPLETE_DAY_CNT, XFER_NOTSTART_DAY_CNT, CLNDR_ID, CURR_ID, PARENT_RSRC_ID, USER_ID)
VALUES (1, 'Y', 'manager@example.com', '555-0101', 'N', 'Mary Manager', 'MMAN', 'RT_Labor', 1, 'Y', 3, 4, 1, 1, NULL, 1),
  (2, 'Y', 'worker@example.com', '555-0102', 'Y', 'Walter Worker', 'WWOR', 'RT_Labor', 1, 'Y', 5, 6, 1, 1, 1, 2),
  (3, 'Y', 'helper@example.com', '555-0103', 'N', 'Helen Helper', 'HHEL', 'RT_Labor', NULL, 'Y', 0, 0, 1, 2, NULL, 3),
  (4, 'Y', NULL, NULL, 'N', 'Crane', 'CRANE', 'RT_Equip', NULL, 'N', 0, 0, 1, 1, 1, NULL);

-- The USESSION row a launch page made for worker.
INSERT INTO usession (SESSION_ID, USER_ID, DB_ENGINE_TYPE, HOST_NAME, LOGIN_TIME, LAST_ACTIVE_TIME)
VALUES (1, 2, 'TS', '127.0.0.1', NOW(), NOW());

-- Project 1 (WS_Open, resources may add themselves) and project 2 (WS_Planned).
INSERT INTO PROJECT (PROJ_ID, ALLOW_COMPLETE_FLAG, CHECKOUT_FLAG, CHNG_EFF_CMP_PCT_FLAG, PROJ_SHORT_NAME, PROJECT_FLAG,
  RSRC_MULTI_ASSIGN_FLAG, RSRC_SELF_ADD_FLAG, TS_RSRC_MARK_ACT_FINISH_FLAG, TS_RSRC_VW_INACT_ACTV_FLAG)
VALUES (1, 'Y', 'N', 'N', 'ALPHA', 'Y', 'Y', 'Y', 'Y', 'Y'),
  (2, 'Y', 'N', 'N', 'BETA', 'Y', 'N', 'N', 'N', 'N');

INSERT INTO PROJWBS (WBS_ID, PROJ_NODE_FLAG, PROJ_ID, SEQ_NUM, STATUS_CODE, WBS_NAME, WBS_SHORT_NAME, OBS_ID,
  PARENT_WBS_ID)
VALUES (1, 'Y', 1, 1, 'WS_Open', 'Alpha Project', 'ALPHA', 1, NULL),
  (2, 'Y', 2, 2, 'WS_Planned', 'Beta Project', 'BETA', 1, NULL),
  (3, 'N', 1, 1, 'WS_Open', 'Design', 'ALPHA.D', 1, 1),
  (4, 'N', 2, 1, 'WS_Planned', 'Build', 'BETA.B', 1, 2);

INSERT INTO TASK (TASK_ID, PROJ_ID, WBS_ID, RSRC_ID, CLNDR_ID, TASK_CODE, TASK_NAME, TASK_TYPE, STATUS_CODE,
  PRIORITY_TYPE, DURATION_TYPE, COMPLETE_PCT_TYPE, REVIEW_TYPE, REV_FDBK_FLAG, TARGET_DRTN_HR_CNT,
  TOTAL_FLOAT_HR_CNT, REMAIN_DRTN_HR_CNT, PHYS_COMPLETE_PCT, ACT_START_DATE, TARGET_START_DATE, TARGET_END_DATE)
VALUES (1, 1, 3, 2, 1, 'A1000', 'Draw screens', 'TT_Task', 'TK_Active', 'PT_Normal', 'DT_FixedDrtn', 'CP_Drtn',
    'RV_OK', 'N', 80, 16, 40, 50, CURRENT_DATE - INTERVAL 14 DAY, CURRENT_DATE - INTERVAL 14 DAY, CURRENT_DATE + INTERVAL 7 DAY),
  (2, 1, 3, 2, 1, 'A1010', 'Review screens', 'TT_Task', 'TK_NotStart', 'PT_Normal', 'DT_FixedDrtn', 'CP_Drtn',
    'RV_OK', 'N', 24, 8, 24, 0, NULL, CURRENT_DATE + INTERVAL 7 DAY, CURRENT_DATE + INTERVAL 10 DAY),
  (3, 2, 4, 3, 1, 'B1000', 'Build frame', 'TT_Task', 'TK_Active', 'PT_High', 'DT_FixedDrtn', 'CP_Phys',
    'RV_OK', 'N', 40, 0, 20, 50, CURRENT_DATE - INTERVAL 7 DAY, CURRENT_DATE - INTERVAL 7 DAY, CURRENT_DATE + INTERVAL 3 DAY),
  (4, 2, 4, 2, 1, 'B1010', 'Pour base', 'TT_Task', 'TK_Complete', 'PT_Normal', 'DT_FixedDrtn', 'CP_Phys',
    'RV_OK', 'N', 16, 0, 0, 100, CURRENT_DATE - INTERVAL 21 DAY, CURRENT_DATE - INTERVAL 21 DAY, CURRENT_DATE - INTERVAL 14 DAY);

INSERT INTO TASKRSRC (TASKRSRC_ID, TASK_ID, PROJ_ID, RSRC_ID, ROLE_ID, RSRC_TYPE, TS_PEND_ACT_END_FLAG,
  TARGET_QTY, REMAIN_QTY, ACT_REG_QTY, ACT_OT_QTY, PEND_ACT_REG_QTY, PEND_ACT_OT_QTY, PEND_REMAIN_QTY,
  ACT_START_DATE, TARGET_START_DATE, TARGET_END_DATE)
VALUES (1, 1, 1, 2, 1, 'RT_Labor', 'N', 80, 40, 40, 0, 40, 0, 40, CURRENT_DATE - INTERVAL 14 DAY,
    CURRENT_DATE - INTERVAL 14 DAY, CURRENT_DATE + INTERVAL 7 DAY),
  (2, 2, 1, 2, 1, 'RT_Labor', 'N', 24, 24, 0, 0, 0, 0, 24, NULL, CURRENT_DATE + INTERVAL 7 DAY,
    CURRENT_DATE + INTERVAL 10 DAY),
  (3, 3, 2, 3, NULL, 'RT_Labor', 'N', 40, 20, 20, 0, 20, 0, 20, CURRENT_DATE - INTERVAL 7 DAY,
    CURRENT_DATE - INTERVAL 7 DAY, CURRENT_DATE + INTERVAL 3 DAY),
  (4, 4, 2, 2, NULL, 'RT_Labor', 'N', 16, 0, 16, 0, 16, 0, 0, CURRENT_DATE - INTERVAL 21 DAY,
    CURRENT_DATE - INTERVAL 21 DAY, CURRENT_DATE - INTERVAL 14 DAY),
  (5, 1, 1, 1, NULL, 'RT_Labor', 'N', 8, 8, 0, 0, 0, 0, 8, NULL, CURRENT_DATE - INTERVAL 14 DAY,
    CURRENT_DATE + INTERVAL 7 DAY);

-- Weekly periods from Monday three weeks ago to two weeks ahead; period 4 holds today.
INSERT INTO TSDATES (TS_ID, START_DATE, END_DATE)
SELECT n + 4, m + INTERVAL (7 * n) DAY, m + INTERVAL (7 * n + 6) DAY
FROM (SELECT CURRENT_DATE - INTERVAL WEEKDAY(CURRENT_DATE) DAY AS m) w,
  (SELECT -3 AS n UNION ALL SELECT -2 UNION ALL SELECT -1 UNION ALL SELECT 0 UNION ALL SELECT 1 UNION ALL SELECT 2) k;
