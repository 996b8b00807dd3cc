-- Data of the user-data tests (PrsUserDataTest), on top of prs-base.sql. Ids 11000..11999.

-- Three user-defined columns.
INSERT INTO USERCOL (USER_COL_ID, LOGICAL_DATA_TYPE, TABLE_NAME, USER_COL_LABEL, USER_COL_NAME)
VALUES (11000, 'FT_TEXT', 'TASK', 'Customer', 'UC1_TT'),
  (11001, 'FT_INT', 'TASK', 'Ticket', 'UC2_TT'),
  (11002, 'FT_TEXT', 'RSRC', 'Team', 'UC1_RT');

-- A property and an hour conversion that manager saved; worker has none of its own.
INSERT INTO userdata (USER_DATA_ID, USER_ID, TOPIC_NAME, USER_DATA)
VALUES (11000, 1, 'filter', 'late'),
  (11001, 1, 'userhrconv', '7.0;35.0;150.0;1800.0');
