package com.pelsavia.pr.model;

import com.pelsavia.pr.converter.PvBlobConverter;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.annotations.Convert;
import org.eclipse.persistence.annotations.Converter;

/**
 * Rows stay cached for 60000 ms (60 seconds), so changes made elsewhere may appear only after
 * that.
 */
@Entity
@Table(name = "TASKFDBK")
@Cache (expiry=60000)

public class TaskFeedback implements Serializable {

	private static final long serialVersionUID = 1775424373626994263L;
	
	
	// Mapping annotations sit on the getters, so JPA reads and writes state through these
	// accessors, not the fields.
	private String m_feedback;
	
	private Task 		m_task;
	private Project 	m_project;
	
	private Integer m_taskId;
	

	/**
	 * @return the feedback
	 */
	@Column(name = "TASK_FDBK")
	@Converter(name = "blobConverter", converterClass = PvBlobConverter.class)
	@Convert("blobConverter")
	public String getFeedback() {
		return m_feedback;
	}
	/**
	 * @param feedback the feedback to set
	 */
	public void setFeedback(String feedback) {
		m_feedback = feedback;
	}
	
	
	
	// The primary key is the task id, so a task has at most one feedback row. Set it before
	// persisting, because setTask never writes TASK_ID.
	@Id
	@Column(name="TASK_ID" )
	public Integer getTaskId() {
		return m_taskId;
	}
	public void setTaskId(final Integer taskId) {
		m_taskId = taskId;
	}
	
	
	/**
	 * @return the task
	 */
	// TASK_ID is mapped by the id column, so the join column is read-only here
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name="TASK_ID",insertable =false, updatable=false)
	public Task getTask() {
		return m_task;
	}
	/**
	 * @param task the task to set
	 */
	public void setTask(Task task) {
		m_task = task;
	}
	
	
	
	/*
	 * @return the project
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="PROJ_ID")
	public Project getProject() {
		return m_project;
	}
	/**
	 * @param project the project to set
	 */
	public void setProject(Project project) {
		m_project = project;
	}
	
}
