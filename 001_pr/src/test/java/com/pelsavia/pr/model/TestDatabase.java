package com.pelsavia.pr.model;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * Test databases on the MariaDB server named by the system properties {@code test.jdbc.url}
 * (default {@code jdbc:mariadb://127.0.0.1:3306/}), {@code test.jdbc.username} (root) and
 * {@code test.jdbc.password} (empty): a fresh database with the schema of
 * {@code /schema.sql}, and an EntityManagerFactory of the persistence unit "pr" on it.
 */
public final class TestDatabase {

	/** The name of the persistence unit. */
	public static final String PERSISTENCE_UNIT = "pr";

	private static final String SERVER_URL = System.getProperty("test.jdbc.url", "jdbc:mariadb://127.0.0.1:3306/");
	private static final String USER = System.getProperty("test.jdbc.username", "root");
	private static final String PASSWORD = System.getProperty("test.jdbc.password", "");

	private TestDatabase() {
	}

	/**
	 * Drops the database dbName if it exists, creates it afresh and loads the schema into it.
	 *
	 * @param dbName a plain identifier, unique to the calling test
	 * @return the JDBC URL of the database
	 */
	public static String create(String dbName) throws SQLException, IOException {
		if (!dbName.matches("\\w+")) {
			throw new IllegalArgumentException("Not a plain database name: " + dbName);
		}
		try (Connection c = DriverManager.getConnection(SERVER_URL, USER, PASSWORD);
				Statement s = c.createStatement()) {
			s.execute("DROP DATABASE IF EXISTS " + dbName);
			s.execute("CREATE DATABASE " + dbName + " CHARACTER SET utf8mb4");
		}
		String url = url(dbName);
		try (Connection c = DriverManager.getConnection(url, USER, PASSWORD);
				Statement s = c.createStatement()) {
			runScript(s, "/schema.sql");
		}
		return url;
	}

	/**
	 * Creates the database dbName afresh, as {@link #create(String)} does, and builds an
	 * EntityManagerFactory of the persistence unit "pr" on it; the caller closes it.
	 */
	public static EntityManagerFactory emf(String dbName) throws SQLException, IOException {
		Map<String, String> properties = new HashMap<String, String>();
		properties.put("javax.persistence.jdbc.url", create(dbName));
		properties.put("javax.persistence.jdbc.user", USER);
		properties.put("javax.persistence.jdbc.password", PASSWORD);
		properties.put("javax.persistence.jdbc.driver", "org.mariadb.jdbc.Driver");
		return Persistence.createEntityManagerFactory(PERSISTENCE_UNIT, properties);
	}

	/**
	 * @return the JDBC URL of the database dbName on the test server
	 */
	public static String url(String dbName) {
		int query = SERVER_URL.indexOf('?');
		String base = query < 0 ? SERVER_URL : SERVER_URL.substring(0, query);
		return base + (base.endsWith("/") ? "" : "/") + dbName + (query < 0 ? "" : SERVER_URL.substring(query));
	}

	/**
	 * Runs a SQL file of the class path (e.g. "/schema.sql") statement by statement: a statement
	 * ends with the delimiter at a line's end, ';' unless a line {@code DELIMITER x} set another;
	 * lines starting with "--" are skipped.
	 */
	public static void runScript(Statement s, String classpathResource) throws IOException, SQLException {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				TestDatabase.class.getResourceAsStream(classpathResource), StandardCharsets.UTF_8))) {
			String delimiter = ";";
			StringBuilder statement = new StringBuilder();
			for (String line; (line = in.readLine()) != null;) {
				String trimmed = line.trim();
				if (trimmed.startsWith("--") || (trimmed.isEmpty() && statement.length() == 0)) {
					continue;
				}
				if (trimmed.toUpperCase().startsWith("DELIMITER ")) {
					delimiter = trimmed.substring("DELIMITER ".length()).trim();
					continue;
				}
				if (trimmed.endsWith(delimiter)) {
					statement.append(line, 0, line.lastIndexOf(delimiter));
					s.execute(statement.toString());
					statement.setLength(0);
				} else {
					statement.append(line).append('\n');
				}
			}
		}
	}
}
