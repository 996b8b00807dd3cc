<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %><%@ taglib prefix="spring" uri="http://www.springframework.org/tags" %>
<!DOCTYPE html>
<html><head><title><spring:message code="pr.admin.menu.logging"/></title></head>
<body>
<%@ include file="menu.jspf" %>
<h1><spring:message code="pr.admin.menu.logging"/></h1>
<c:if test="${not empty message}"><p class="error"><spring:message code="${message}"/></p></c:if>
<c:choose>
<c:when test="${not empty loggingLevels}">
<form method="post" action="<c:url value='/admin/logging'/>">
<table>
<tr><td><spring:message code="pr.settings.loggingLevel"/></td><td><select name="loggingLevel">
<c:forEach var="level" items="${loggingLevels}"><option value="${level}"<c:if test="${settings.map.loggingLevel eq level}"> selected="selected"</c:if>>${level}</option></c:forEach>
</select></td></tr>
</table>
<input type="submit" value="<spring:message code='pr.settings.save'/>"/>
</form>
</c:when>
<%-- after a failed save the handler gives no list of levels: lead back to the page --%>
<c:otherwise><p><a href="<c:url value='/admin/logging'/>"><spring:message code="pr.logging.back"/></a></p></c:otherwise>
</c:choose>
</body></html>
