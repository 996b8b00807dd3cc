/*
 * Integration tests of the JPA mapping against one fresh database, built from schema.sql by
 * TestDatabase.emf before any test runs and closed after all of them. Each test writes through its
 * own EntityManager, then evicts the factory's shared cache before reading back, so the assertions
 * see what the database returned rather than cached objects. All tests share the database, so
 * where a test sets ids it uses its own fixed ones, and rows from different tests do not collide
 * whatever order they run in.
 */
package com.pelsavia.pr.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.metamodel.EntityType;

import com.pelsavia.pr.model.enums.RelationshipType;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The entities on a fresh database loaded from schema.sql.
 */
public class ModelPersistenceTest {

	private static EntityManagerFactory s_emf;

	@BeforeClass
	public static void createDatabase() throws Exception {
		s_emf = TestDatabase.emf("t_model");
	}

	@AfterClass
	public static void closeFactory() {
		// Null when createDatabase threw, so closing is skipped.
		if (s_emf != null) {
			s_emf.close();
		}
	}

	/** Each entity's select names all its columns, so this fails on any the schema lacks. */
	@Test
	public void schemaHoldsEveryMappedColumn() {
		EntityManager em = s_emf.createEntityManager();
		try {
			for (EntityType<?> type : em.getMetamodel().getEntities()) {
				// One row is enough: the generated select names every mapped column, and it still
				// runs on an empty table.
				em.createQuery("SELECT e FROM " + type.getName() + " e").setMaxResults(1).getResultList();
			}
		} finally {
			em.close();
		}
	}

	@Test
	public void taskResourceTakesItsIdFromGetNextKeysAndKeepsItsRelations() {
		EntityManager em = s_emf.createEntityManager();
		Integer taskrsrcId;
		try {
			// The project, WBS node, activity and role are persisted in that order in one
			// transaction; the assignment is given no id and takes one from the generator.
			em.getTransaction().begin();
			Project project = new Project();
			project.setProjId(10);
			project.setProjShortName("P10");
			em.persist(project);
			ProjectWBS wbs = new ProjectWBS();
			wbs.setWbsId(20);
			wbs.setWbsName("Design");
			wbs.setProject(project);
			em.persist(wbs);
			Task task = new Task();
			task.setTaskId(30);
			task.setTaskName("Draw");
			task.setProject(project);
			task.setProjectWBS(wbs);
			task.setRemainWorkQty(new BigDecimal("12.5"));
			em.persist(task);
			Roles role = new Roles(40, "ENG", "Engineer");
			em.persist(role);
			TaskResource taskResource = new TaskResource();
			taskResource.setTask(task);
			taskResource.setProject(project);
			taskResource.setRole(role);
			em.persist(taskResource);
			em.getTransaction().commit();
			// Read after commit, when the generated id is known.
			taskrsrcId = taskResource.getTaskrsrcId();
		} finally {
			em.close();
		}

		em = s_emf.createEntityManager();
		try {
			Number lastKey = (Number) em.createNativeQuery("SELECT KEY_SEQ_NUM FROM NEXTKEY WHERE KEY_NAME = ?1")
					.setParameter(1, "taskrsrc_taskrsrc_id").getSingleResult();
			// The NEXTKEY row holds the last key handed out, so equality shows that the assignment
			// took exactly that value.
			assertEquals(lastKey.intValue(), taskrsrcId.intValue());

			// Evicting the shared cache makes the find and the lazy relations below read from the
			// database.
			s_emf.getCache().evictAll();
			TaskResource read = em.find(TaskResource.class, taskrsrcId);
			assertNotNull(read);
			assertEquals("Engineer", read.getRole().getRoleName());
			assertEquals("ENG", read.getRole().getRoleShortName());
			assertEquals(Integer.valueOf(10), read.getProject().getProjId());
			Task task = read.getTask();
			assertEquals("Draw", task.getTaskName());
			// BigDecimal.equals also compares scale, so the expected value carries the six
			// decimals that the stored 12.5 comes back with; 12.5 itself would not match.
			assertEquals(new BigDecimal("12.500000"), task.getRemainWorkQty());
			assertEquals(Integer.valueOf(10), task.getProject().getProjId());
			assertEquals("Design", task.getProjectWBS().getWbsName());
			assertEquals(Integer.valueOf(10), task.getProjectWBS().getProject().getProjId());
		} finally {
			em.close();
		}
	}

	@Test
	public void blobConvertedTextKeepsNonAsciiText() {
		String text = "Zürich – 東京";
		EntityManager em = s_emf.createEntityManager();
		try {
			em.getTransaction().begin();
			Calendar calendar = new Calendar();
			calendar.setCalendarId(50L);
			calendar.setDefaultFlag('N');
			calendar.setCalendarData(text);
			em.persist(calendar);
			em.getTransaction().commit();
		} finally {
			em.close();
		}

		s_emf.getCache().evictAll();
		em = s_emf.createEntityManager();
		try {
			assertEquals(text, em.find(Calendar.class, 50L).getCalendarData());
		} finally {
			em.close();
		}
	}

	@Test
	public void rollupDatesFlagAndNewPeriodsReachTheDatabase() {
		EntityManager em = s_emf.createEntityManager();
		Integer taskrsrcId;
		Integer periodId;
		try {
			em.getTransaction().begin();
			TaskResource taskResource = new TaskResource();
			em.persist(taskResource);
			TimesheetPeriod period = new TimesheetPeriod();
			period.setStartDate(java.sql.Date.valueOf("2026-12-14"));
			period.setEndDate(java.sql.Date.valueOf("2026-12-20"));
			em.persist(period);
			em.getTransaction().commit();
			taskrsrcId = taskResource.getTaskrsrcId();
			periodId = period.getTimesheetPeriodId();
			assertNotNull(periodId);

			em.getTransaction().begin();
			// The entity is still managed by the open EntityManager, so the second commit writes
			// the change without a merge.
			taskResource.setRollupDatesFlag(true);
			em.getTransaction().commit();
		} finally {
			em.close();
		}

		s_emf.getCache().evictAll();
		em = s_emf.createEntityManager();
		try {
			// The boolean flag is stored as the text "Y".
			assertEquals("Y", em.find(TaskResource.class, taskrsrcId).getRollupDatesFlagValue());
			assertEquals(java.sql.Date.valueOf("2026-12-14"), em.find(TimesheetPeriod.class, periodId).getStartDate());
		} finally {
			em.close();
		}
	}

	/** The rows equals takes for one row must land once in a hash set, whatever their ids. */
	@Test
	public void equalEntitiesHashAlike() {
		NonWorkType sick = new NonWorkType();
		sick.setNonWorkTypeId(1);
		sick.setNonWorkCode("SICK");
		NonWorkType sickAgain = new NonWorkType();
		// This row has the same code as sick but no id, and the loop below still requires the two
		// to be equal.
		sickAgain.setNonWorkCode("SICK");

		Project project = new Project();
		project.setProjId(1);
		Task task = new Task();
		task.setTaskId(2);
		Task otherTask = new Task();
		otherTask.setTaskId(3);
		Relationship link = new Relationship();
		link.setTaskPredId(1);
		Relationship sameLink = new Relationship();
		// The two links differ only in taskPredId and must still be equal.
		sameLink.setTaskPredId(2);
		for (Relationship r : Arrays.asList(link, sameLink)) {
			r.setProject(project);
			r.setPredProject(project);
			r.setTask(task);
			r.setPredTask(otherTask);
			r.setPredType(RelationshipType.values()[0]);
		}

		ResourceHour hour = new ResourceHour();
		hour.setHourId(1);
		ResourceHour sameHour = new ResourceHour();
		sameHour.setHourId(2);
		for (ResourceHour h : Arrays.asList(hour, sameHour)) {
			h.setProjectId(1);
			h.setPendingHours(8.0);
		}

		TaskDocument saved = new TaskDocument();
		saved.setTaskDocumentId(1);
		TaskDocument unsaved = new TaskDocument();
		TaskDocument onOtherTask = new TaskDocument();
		for (TaskDocument d : Arrays.asList(saved, unsaved, onOtherTask)) {
			d.setProject(project);
			d.setWpFlagValue("Y");
			d.setTask(task);
		}
		// Now differs from saved only in its task, and must not equal it.
		onOtherTask.setTask(otherTask);
		assertNotEquals(saved, onOtherTask);

		for (Object[] pair : new Object[][] { { sick, sickAgain }, { link, sameLink }, { hour, sameHour },
				{ saved, unsaved } }) {
			assertEquals(pair[0], pair[1]);
			// The set collapses to one element only when the pair also hash alike; e.g. {sick,
			// sickAgain} must give a set of size 1.
			assertEquals(Collections.singleton(pair[0]), new HashSet<>(Arrays.asList(pair)));
		}
	}
}
