-- Steps, UDFs, documents, memos, feedback and notes, on top of prs-base.sql. Ids 10000..10999.

-- Steps of task 1, stored out of order; step 10004 belongs to task 2.
INSERT INTO TASKPROC (PROC_ID, TASK_ID, PROJ_ID, SEQ_NUM, PROC_NAME, PROC_DESCR, PROC_WT, COMPLETE_FLAG, COMPLETE_PCT)
VALUES (10001, 1, 1, 2, 'Sketch', 'Sketch the screens', 30, 'N', 0),
  (10002, 1, 1, 1, 'Gather', 'Gather the needs', 20, 'Y', 100),
  (10003, 1, 1, 3, 'Polish', NULL, 50, 'N', 0),
  (10004, 2, 1, 1, 'Read', NULL, 10, 'N', 0);

-- Two step UDF types and one of tasks, whose value on FK 10001 is no step's.
INSERT INTO UDFTYPE (UDF_TYPE_ID, LOGICAL_DATA_TYPE, TABLE_NAME, UDF_TYPE_LABEL, UDF_TYPE_NAME)
VALUES (10001, 'FT_TEXT', 'TASKPROC', 'Reviewer', 'step_reviewer'),
  (10002, 'FT_MONEY', 'TASKPROC', 'Cost', 'step_cost'),
  (10003, 'FT_TEXT', 'TASK', 'Area', 'task_area');

INSERT INTO UDFValue (UDF_TYPE_ID, FK_ID, PROJ_ID, UDF_DATE, UDF_NUMBER, UDF_TEXT)
VALUES (10002, 10001, 1, NULL, 12.5, NULL),
  (10001, 10001, 1, NULL, NULL, 'Ann'),
  (10001, 10002, 1, NULL, NULL, 'Bob'),
  (10003, 10001, 1, NULL, NULL, 'North');

-- Documents 10001 and 10002 of task 1, 10003 of task 2.
INSERT INTO DOCUMENT (DOC_ID, AUTHOR_NAME, DELIV_FLAG, DOC_CONTENT, DOC_DATE, DOC_MGMT_TYPE, DOC_NAME, DOC_SEQ_NUM,
  DOC_SHORT_NAME, DOC_STATUS_ID, PUBLIC_LOC, VERSION_NAME, PROJ_ID)
VALUES (10001, 'Mary', 'Y', 'Screen layouts', '2024-03-01 00:00:00', 'DM_Local', 'Screen specification', 1, 'SPEC', 1,
    'http://docs.example.com/spec', 'v1', 1),
  (10002, 'Walter', 'N', NULL, NULL, 'DM_Local', 'Test plan', 2, 'PLAN', 1, NULL, NULL, 1),
  (10003, 'Walter', 'N', NULL, NULL, 'DM_Local', 'Review notes', 1, 'NOTES', 1, NULL, NULL, 1);

INSERT INTO TASKDOC (TASKDOC_ID, WP_FLAG, DOC_ID, PROJ_ID, WBS_ID, TASK_ID)
VALUES (10001, 'N', 10002, 1, NULL, 1), (10002, 'Y', 10001, 1, NULL, 1), (10003, 'N', 10003, 1, NULL, 2);

-- Notebook memos of task 1 (Notes before Description in id order), feedback on task 1, manager notes on task 1.
INSERT INTO MEMOTYPE (MEMO_TYPE_ID, MEMO_TYPE, SEQ_NUM) VALUES (10001, 'Notes', 2), (10002, 'Description', 1),
  (10003, 'Risks', 3);
INSERT INTO TASKMEMO (MEMO_ID, TASK_MEMO, MEMO_TYPE_ID, PROJ_ID, TASK_ID)
VALUES (10001, 'Keep it simple', 10001, 1, 1), (10002, 'All entry screens', 10002, 1, 1);
INSERT INTO TASKFDBK (TASK_ID, TASK_FDBK, PROJ_ID) VALUES (1, 'Half done', 1);
INSERT INTO TASKNOTE (TASK_ID, TASK_NOTES, PROJ_ID) VALUES (1, 'Due before the review', 1);

-- Project 2's node moves to OBS 10001; on OBS 1 (project 1) worker has profile 1, which allows 12, 20 and 21.
INSERT INTO OBS (OBS_ID, OBS_NAME, SEQ_NUM) VALUES (10001, 'Construction', 2);
UPDATE PROJWBS SET OBS_ID = 10001 WHERE WBS_ID = 2;
INSERT INTO USEROBS (OBS_ID, USER_ID, PROF_ID) VALUES (1, 2, 1);
