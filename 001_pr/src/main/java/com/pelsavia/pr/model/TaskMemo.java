/*
 * Maps one row of the TASKMEMO table as a JPA entity, using property access since the mapping
 * annotations sit on the getters. Each memo links lazily to a task, a project and a memo type by
 * foreign-key columns, and its text passes through PvBlobConverter.
 */
package com.pelsavia.pr.model;

import com.pelsavia.pr.converter.PvBlobConverter;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.annotations.Convert;
import org.eclipse.persistence.annotations.Converter;

/**
 * EclipseLink expires cached instances after 60000 ms, so outside changes may stay unseen for up
 * to a minute.
 */
@Entity
@Table(name = "TASKMEMO")
@Cache (expiry=60000)

public class TaskMemo implements Serializable {

	
	private static final long serialVersionUID = -1543934651276035549L;
    private Integer memoId;
    private Task task;
    private Project project;
    private MemoType	memoType;
    private String taskMemo;
    
    
    // No generation strategy is declared, so the caller must set the id before persisting.
    @Id
    @Column(name ="MEMO_ID")

    public Integer getMemoId() {

        return this.memoId;

    }

    public void setMemoId(Integer memoId) {

        this.memoId = memoId;
    }

    // The task loads on first access, which needs an open persistence context.
    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name = "TASK_ID")
    public Task getTask() {

        return this.task;

    }

    public void setTask(Task task) {

        this.task = task;

    }

    
    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name = "PROJ_ID")
    public Project getProject() {

        return this.project;

    }

    public void setProject(Project project) {

        this.project = project;

    }
    
    
    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name = "MEMO_TYPE_ID")
    public MemoType getMemoType() {

        return this.memoType;

    }

    public void setMemoType(MemoType memoType) {

        this.memoType = memoType;

    }
    
    // The converter is declared as blobConverter and then applied by that name.
    @Column(name = "TASK_MEMO")
    @Converter(name = "blobConverter", converterClass = PvBlobConverter.class)
    @Convert("blobConverter")
    public String getTaskMemo() {

        return this.taskMemo;
    }

    public void setTaskMemo(String taskMemo) {

    	this.taskMemo = taskMemo;

    }

}
