/*
 * An EclipseLink sequence gets each new key before the insert by calling the GETNEXTKEYS stored
 * procedure. It passes the sequence name and a count of one, then reads STARTKEY back. The
 * session's database platform decides the name of the count parameter.
 */
package com.pelsavia.pr.model.sequence;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.persistence.internal.databaseaccess.Accessor;
import org.eclipse.persistence.internal.sessions.AbstractSession;
import org.eclipse.persistence.platform.database.OraclePlatform;
import org.eclipse.persistence.queries.StoredProcedureCall;
import org.eclipse.persistence.queries.ValueReadQuery;
import org.eclipse.persistence.sequencing.StandardSequence;

public class NextKeySequence extends StandardSequence {
	private static final long serialVersionUID = -6417882678508439329L;

	public NextKeySequence(String name) {
		// Preallocation size 1 means EclipseLink asks for one key per call.
		super(name, 1);
	}

	@Override
	public boolean shouldAcquireValueAfterInsert() {
		return false;
	}

	@Override
	public boolean shouldUseTransaction() {
		return false;
	}

	@Override
	protected Number updateAndSelectSequence(Accessor accessor, AbstractSession writeSession, String seqName, int size) {
		// Oracle names the key count parameter differently
		String numKeyArg = writeSession.getDatasourcePlatform() instanceof OraclePlatform ? "NUMKEYS" : "NKEYS";
		StoredProcedureCall call = new StoredProcedureCall();
		call.setProcedureName("GETNEXTKEYS");
		call.addNamedArgument("TABCOL");
		call.addNamedArgument(numKeyArg);
		call.addNamedOutputArgument("STARTKEY");

		// Query arguments bind in order: seqName goes to TABCOL and 1 goes to the count parameter.
		ValueReadQuery query = new ValueReadQuery(call);
		query.addArgument("TABCOL");
		query.addArgument(numKeyArg);
		List<Serializable> args = new ArrayList<Serializable>(2);
		args.add(seqName);
		// The count is always 1, whatever the size parameter holds.
		args.add(1);
		
		// STARTKEY is converted to Integer through its string form, so a non-numeric result throws
		// NumberFormatException.
		return Integer.valueOf(writeSession.executeQuery(query, args).toString());
	}
}
