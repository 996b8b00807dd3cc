<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %><%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %><%@ taglib prefix="spring" uri="http://www.springframework.org/tags" %>
<!DOCTYPE html>
<html><head><title><spring:message code="pr.performance.title"/></title></head>
<body>
<%@ include file="menu.jspf" %>
<h1><spring:message code="pr.performance.title"/></h1>
<%-- choosing a monitoring level sets the JAMon flags; the column and threshold choose the calls listed below --%>
<form method="post" action="<c:url value='/admin/performance'/>">
<table>
<tr><td><spring:message code="pr.performance.level"/></td><td><select name="monitorType">
<c:forEach var="option" items="${monitorOptions}"><option value="<c:out value='${option}'/>"<c:if test="${param.monitorType eq option}"> selected="selected"</c:if>><c:out value="${option}"/></option></c:forEach>
</select></td></tr>
<tr><td><spring:message code="pr.performance.column"/></td><td><select name="columnType">
<c:forEach var="option" items="${inputOptions}"><option value="${option}"<c:if test="${param.columnType eq option}"> selected="selected"</c:if>><spring:message code="pr.performance.${option}"/></option></c:forEach>
</select></td></tr>
<tr><td><spring:message code="pr.performance.threshold"/></td><td><select name="valueType">
<c:forEach var="option" items="${valueOptions}"><option value="${option}"<c:if test="${param.valueType eq option}"> selected="selected"</c:if>>${option}</option></c:forEach>
</select></td></tr>
</table>
<input type="submit" value="<spring:message code='pr.performance.apply'/>"/>
</form>
<c:if test="${not JamonEnabled}"><p><spring:message code="pr.performance.disabled"/></p></c:if>
<table>
<tr><th><spring:message code="pr.performance.label"/></th><th><spring:message code="pr.performance.hits"/></th><th><spring:message code="pr.performance.average"/></th>
<th><spring:message code="pr.performance.total"/></th><th><spring:message code="pr.performance.minimum"/></th><th><spring:message code="pr.performance.maximum"/></th>
<th><spring:message code="pr.performance.lastAccess"/></th></tr>
<tr><td>Full Program</td><c:set var="row" value="${program}"/><%@ include file="performanceRow.jspf" %></tr>
<tr><td>All Queries</td><c:set var="row" value="${allQueries}"/><%@ include file="performanceRow.jspf" %></tr>
</table>
<h2><spring:message code="pr.performance.longQueries"/></h2>
<c:choose>
<c:when test="${empty longQueries}"><p><spring:message code="pr.performance.noLongQueries"/></p></c:when>
<c:otherwise>
<table>
<tr><th><spring:message code="pr.performance.label"/></th><th><spring:message code="pr.performance.hits"/></th><th><spring:message code="pr.performance.average"/></th>
<th><spring:message code="pr.performance.total"/></th><th><spring:message code="pr.performance.minimum"/></th><th><spring:message code="pr.performance.maximum"/></th>
<th><spring:message code="pr.performance.lastAccess"/></th></tr>
<c:forEach var="row" items="${longQueries}"><tr><td><c:out value="${row.label}"/></td><%@ include file="performanceRow.jspf" %></tr></c:forEach>
</table>
</c:otherwise>
</c:choose>
</body></html>
