package com.pelsavia.pr.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.math.BigDecimal;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.metamodel.EntityType;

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
			taskrsrcId = taskResource.getTaskrsrcId();
		} finally {
			em.close();
		}

		em = s_emf.createEntityManager();
		try {
			Number lastKey = (Number) em.createNativeQuery("SELECT KEY_SEQ_NUM FROM NEXTKEY WHERE KEY_NAME = ?1")
					.setParameter(1, "taskrsrc_taskrsrc_id").getSingleResult();
			assertEquals(lastKey.intValue(), taskrsrcId.intValue());

			s_emf.getCache().evictAll();
			TaskResource read = em.find(TaskResource.class, taskrsrcId);
			assertNotNull(read);
			assertEquals("Engineer", read.getRole().getRoleName());
			assertEquals("ENG", read.getRole().getRoleShortName());
			assertEquals(Integer.valueOf(10), read.getProject().getProjId());
			Task task = read.getTask();
			assertEquals("Draw", task.getTaskName());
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
}
