package com.pelsavia.pr.model.sequence;

import org.eclipse.persistence.config.SessionCustomizer;
import org.eclipse.persistence.sessions.Session;

/**
 * Registers the GETNEXTKEYS-backed sequence under the name taskrsrc_taskrsrc_id, which is the name
 * the mappings must use to refer to it.
 */
public class NextKeySequences implements SessionCustomizer {
	public void customize(Session session) throws Exception {
		session.getLogin().addSequence(new NextKeySequence("taskrsrc_taskrsrc_id"));
	}
}
