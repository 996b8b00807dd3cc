package com.pelsavia.pr.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelsavia.pr.common.StepData;
import com.pelsavia.pr.common.UDFModificationFlags;
import com.pelsavia.pr.common.datarec.DrDocumentDetail;
import com.pelsavia.pr.common.datarec.DrDocumentSummary;
import com.pelsavia.pr.common.datarec.DrTaskMemo;
import com.pelsavia.pr.common.datarec.DrUDFType;
import com.pelsavia.pr.common.datarec.DrUDFValue;

import java.util.List;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

/**
 * Steps, UDFs, documents, memos, feedback and notes: the section of ProgressReporterServiceImpl
 * Data: prs-steps-documents.sql.
 */
public class PrsStepsDocumentsTest extends PrsTestBase {

	/**
	 * Adds this rows and logs on as worker.
	 */
	@Before
	public void loadStepsAndDocuments() throws Exception {
		runSql("/prs-steps-documents.sql");
		assertTrue(logon("worker", "secret2").getSuccess());
	}

	@Test
	public void stepsWithUdfValuesInOrderAndSaved() {
		List<StepData> steps = service().getTaskStepData(1);
		assertEquals(3, steps.size());
		assertEquals("Gather", steps.get(0).getMemo().getMemoName());
		assertTrue(steps.get(0).getMemo().getCompleteFlag());
		assertEquals(20, steps.get(0).getWeightPct(), 0);
		StepData sketch = steps.get(1);
		assertEquals(10001, sketch.getMemo().getProcId());
		assertEquals("Sketch the screens", sketch.getMemo().getMemoDesc());
		assertEquals(2, sketch.getUdfValues().size());
		assertEquals("Ann", sketch.getUdfValues().get(0).getUDFText());
		assertEquals(12.5, sketch.getUdfValues().get(1).getUDFNumber(), 0);
		assertEquals(0, steps.get(2).getUdfValues().size());

		List<DrUDFType> types = service().getUDFTypes();
		assertEquals(2, types.size());
		assertEquals("TT", types.get(0).getUDFLogicalDataType());
		assertEquals("CO", types.get(1).getUDFLogicalDataType());

		DrTaskMemo done = new DrTaskMemo(sketch.getMemo());
		done.setCompleteFlag(true);
		done.setCompletePct(100);
		service().saveTaskMemo(done);
		DrTaskMemo saved = service().getTaskProcs(1).get(1);
		assertTrue(saved.getCompleteFlag());
		assertEquals(100, saved.getCompletePct(), 0);
		assertEquals("Sketch the screens", saved.getMemoDesc());

		DrUDFValue value = new DrUDFValue();
		value.setUDFFKId(10003);
		value.setUDFProjId(1);
		value.setUDFText("Cid");
		service().updateUdfValue(10001, value);
		assertEquals("Cid", service().getUDFValues(10003).get(0).getUDFText());
		value.setUDFText("Dora");
		service().updateUdfValue(10001, value);
		List<DrUDFValue> values = service().getUDFValues(10003);
		assertEquals(1, values.size());
		assertEquals("Dora", values.get(0).getUDFText());
		assertEquals(10001, values.get(0).getUDFTypeId());
	}

	@Test
	public void udfModificationFlagsFollowTheUsersProfileForTheProjectsObs() {
		UDFModificationFlags workerOnObs = service().getUDFModificationFlags(1);
		assertTrue(workerOnObs.getAllowUDFEdit());
		assertTrue(workerOnObs.getAllowUDFCostView());
		assertTrue(workerOnObs.getAllowUDFCostEdit());
		UDFModificationFlags worker = service().getUDFModificationFlags(2);
		assertFalse(worker.getAllowUDFEdit());
		assertFalse(worker.getAllowUDFCostView());
		assertFalse(worker.getAllowUDFCostEdit());
		newSession();
		assertTrue(logon("manager", "secret1").getSuccess());
		UDFModificationFlags manager = service().getUDFModificationFlags(1);
		assertTrue(manager.getAllowUDFEdit());
		assertTrue(manager.getAllowUDFCostView());
		assertTrue(manager.getAllowUDFCostEdit());
	}

	@Test
	public void documentsListedReadAndTheirStatusChanged() {
		List<DrDocumentSummary> documents = service().getDocumentSummary(1);
		assertEquals(2, documents.size());
		assertEquals("SPEC", documents.get(0).getDocShortName());
		assertTrue(documents.get(0).getWpFlag());
		assertEquals("PLAN", documents.get(1).getDocShortName());
		assertFalse(documents.get(1).getWpFlag());

		DrDocumentDetail spec = service().getDocumentDetail(10001);
		assertEquals("Screen layouts", spec.getDocContent());
		assertEquals("DM_Local", spec.getDocMgmtType());
		assertEquals("http://docs.example.com/spec", spec.getPublicLoc());
		assertTrue(spec.getDelivFlag());

		Vector<DrDocumentDetail> changes = new Vector<DrDocumentDetail>();
		for (DrDocumentSummary document : documents) {
			DrDocumentDetail change = service().getDocumentDetail(document.getDocId());
			change.setDocStatusId(2);
			changes.add(change);
		}
		service().applyDocumentStatus(changes);
		for (DrDocumentSummary document : service().getDocumentSummary(1)) {
			assertEquals(2, document.getDocStatusId());
		}
		assertEquals(1, service().getDocumentSummary(2).get(0).getDocStatusId());
	}

	@Test
	public void memosFeedbackAndManagerNotes() {
		List<DrTaskMemo> memos = service().getTaskDetail(1);
		assertEquals(2, memos.size());
		assertEquals("Description", memos.get(0).getMemoType());
		assertEquals("Keep it simple", memos.get(1).getMemoDesc());

		DrTaskMemo changed = memos.get(1);
		changed.setMemoDesc("Keep it simpler");
		service().saveTaskMemo(changed);
		DrTaskMemo risks = new DrTaskMemo();
		risks.setTaskId(1);
		risks.setProjId(1);
		risks.setMemoType("Risks");
		risks.setMemoDesc("Late sign-off");
		service().saveTaskMemo(risks);
		memos = service().getTaskDetail(1);
		assertEquals(3, memos.size());
		assertEquals("Keep it simpler", memos.get(1).getMemoDesc());
		assertEquals("Risks", memos.get(2).getMemoType());
		assertEquals("Late sign-off", memos.get(2).getMemoDesc());

		Vector<DrTaskMemo> feedback = new Vector<DrTaskMemo>();
		feedback.add(service().getTaskFeedback(1));
		feedback.add(service().getTaskFeedback(2));
		assertNull(feedback.get(1).getMemoDesc());
		feedback.get(0).setMemoDesc("Nearly done");
		feedback.get(1).setProjId(1);
		feedback.get(1).setMemoDesc("Waiting for screens");
		service().updateTaskFeedback(feedback);
		assertEquals("Nearly done", service().getTaskFeedback(1).getMemoDesc());
		assertEquals("Waiting for screens", service().getTaskFeedback(2).getMemoDesc());
		assertEquals(1, service().getTaskFeedback(2).getProjId());

		assertEquals("Due before the review", service().getManagerNotes(1).getMemoDesc());
		assertNull(service().getManagerNotes(2).getMemoDesc());
	}
}
